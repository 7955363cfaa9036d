/*
 * Builds offline card-game positions for tests on the real launcher run by GdxHost. The
 * constructor starts the app and waits for it to create GameServices.levelScreen. If it does not,
 * the constructor loads the atlases, textures and a font by hand and adds the controller node
 * itself. Then it turns every house rule off. deal and position create a GameScreen under that
 * controller. The static helpers move CardWidgets between hands, deck and pile, so a test sees
 * exactly the cards it names. run plays frames under a time scale until a condition holds.
 */
package app.level.game;

import android.os.SystemClock;

import app.asset.GameAssets;
import app.core.GameBase;
import app.core.GameServices;
import app.game.actor.Player;
import app.game.card.Card;
import app.game.card.CardColor;
import app.game.card.CardValue;
import app.game.factory.PlayerFactory;
import app.level.formation.CardWidget;
import app.screens2.LevelScreen;
import app.texture.source.RegionSource;
import app.util.Time;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.game.fastuno2.AndroidLauncher;

import host.GdxHost;
import util.collect.ObjectList;

/**
 * A match table under the real launcher (host.GdxHost): the app is started, and when its start has
 * not reached the game controller within a few seconds the table's own needs are set up by hand
 * (the atlases' regions, the default font, the controller node).
 */
public final class MatchTable {
    /**
     * The started host, kept so run can play frames on the same app the table was built on.
     */
    public final GdxHost<AndroidLauncher> host;

    public MatchTable() {
        // a controller left by an earlier test belongs to a table no frame runs any more
        GameServices.levelScreen = null;
        // The launcher runs at a 1280 by 720 surface.
        host = GdxHost.start(AndroidLauncher.class, 1280, 720);
        // Plays at most 300 frames, stopping early as soon as the start has produced a controller.
        for (int i = 0; i < 300 && GameServices.levelScreen == null; i++) host.frame();
        // From here on, the table's needs are put in place by hand, because the start never
        // reached the controller.
        if (GameServices.levelScreen == null) {
            // Each region of the three atlases is stored in GameAssets.images under its own region
            // name.
            for (String atlas : new String[] {"Atlas/ui.atlas", "Atlas/cards.atlas", "Atlas/avatars.atlas"})
                for (TextureAtlas.AtlasRegion region : new TextureAtlas(Gdx.files.internal(atlas)).getRegions())
                    GameAssets.images.putValue(region.name, region);
            // Every file under Textures becomes its own texture, stored under its file name
            // without the extension.
            for (com.badlogic.gdx.files.FileHandle file : Gdx.files.internal("Textures").list())
                GameAssets.images.putValue(file.nameWithoutExtension(), new com.badlogic.gdx.graphics.g2d.TextureRegion(new com.badlogic.gdx.graphics.Texture(file)));
            // One default BitmapFont serves as the background font, the deck-number font and every
            // language's font.
            final BitmapFont font = new BitmapFont();
            res.Fonts.backgroundFont = font;
            res.Fonts.cardDeckNumberFont = font;
            GameBase.languageFont = new RegionSource() {
                @Override public BitmapFont english() { return font; }
                @Override public BitmapFont spanish() { return font; }
                @Override public BitmapFont filipino() { return font; }
                @Override public BitmapFont indonesian() { return font; }
                @Override public BitmapFont vietnamese() { return font; }
                @Override public BitmapFont french() { return font; }
                @Override public BitmapFont portuguese() { return font; }
                @Override public BitmapFont japanese() { return font; }
                @Override public BitmapFont russian() { return font; }
                @Override public BitmapFont thai() { return font; }
            };
            // the start stops at its loading view, so only the table runs
            for (int i = 0; i < GameServices.loadingScreen.getChildCount(); i++)
                if ("Loading".equals(GameServices.loadingScreen.childAt(i).getNodeName()))
                    GameServices.loadingScreen.childAt(i).pack();
            // The lines after this read GameServices.levelScreen directly, so they depend on this
            // GameController node being set up as that controller.
            GameServices.loadingScreen.newChild("GameController", LevelScreen.class);
        }
        // Four bot names, so a table with up to four bot seats has one name for each.
        GameServices.levelScreen.botNames = new ObjectList<>("Ann", "Bob", "Cid", "Dee");
        // every match starts offline with no house rule
        LevelScreen rules = GameServices.levelScreen;
        rules.isOnline = false;
        rules.stackMode = rules.changeMode = rules.challengeMode = rules.drawMatchMode = false;
        rules.forcePlayMode = rules.highFiveMode = rules.targetMode = rules.skipX2Mode = false;
        rules.skipX2Enabled = rules.plusFourTargetEnabled = false;
    }

    /**
     * A match dealt to the seats, its turns not played yet (no frame has run).
     */
    public GameScreen deal(PlayerFactory... seats) {
        // Each call adds a fresh Offline GameScreen child under the controller. Earlier matches
        // are not removed here.
        GameScreen game = GameServices.levelScreen.newChild("Offline", GameScreen.class);
        // Seats are dealt in the order given, so the first factory becomes player 0.
        game.dealCards(new ObjectList<PlayerFactory>(seats));
        return game;
    }

    /**
     * A dealt match with empty hands and the red 5 on the pile, seat 0 to move.
     */
    public GameScreen position(PlayerFactory... seats) {
        GameScreen game = deal(seats);
        // Emptying first puts every card back in the deck, so the next line's findMatch can find
        // the red 5 whatever the deal turned up.
        emptyHands(game);
        top(game, card(CardValue.COLOR_5, CardColor.RED));
        // Turn and phase are set directly, so the first frame that runs treats it as seat 0's
        // play.
        game.currentPlayerIndex = 0;
        game.phase = GameScreen.Phase.PLAY;
        return game;
    }

    /**
     * Plays frames at the time scale until the condition holds or the game time passes.
     */
    public void run(float timeScale, float seconds, java.util.function.BooleanSupplier until) {
        // The scale stays set while the frames run and is put back to 1 once the loop ends.
        Time.timeScale = timeScale;
        float time = 0f;
        while (time < seconds && !until.getAsBoolean()) {
            host.frame();
            // Game time advances by the frame's real delta times the scale. For example, at scale
            // 4 and a 1/60 s delta each frame adds 1/15 s, so 2 seconds take about 30 frames.
            time += Gdx.graphics.getDeltaTime() * timeScale;
            // A short real pause between frames, so the frame delta is never near zero.
            SystemClock.sleep(2);
        }
        Time.timeScale = 1f;
    }

    // Setting up a position by hand.

    /**
     * Every hand, and the card turned up at the deal, goes back to the deck, so the cards a test
     * names are there to take.
     */
    public static void emptyHands(GameScreen game) {
        // Iterates over copies of the hand and the pile, because removing from the live lists
        // while walking them would skip entries.
        for (Player player : game.players)
            for (CardWidget card : player.cards.items.copy()) {
                player.cards.removeItem(card);
                game.deck.cards.add(card);
            }
        for (CardWidget card : game.pile.copy()) {
            game.pile.remove(card);
            game.deck.cards.add(card);
        }
    }

    /**
     * Gives the player exactly these cards (the hand before goes back to the deck).
     */
    public static void hand(GameScreen game, Player player, Card... cards) {
        for (CardWidget card : player.cards.items.copy()) {
            player.cards.removeItem(card);
            game.deck.cards.add(card);
        }
        // Each named card is looked up in the deck, which now also holds the old hand, and given
        // with 0f as the last argument.
        for (Card card : cards) game.give(player, game.deck.findMatch(card), 0f);
    }

    /**
     * Puts the card on the pile, from the deck.
     */
    public static void top(GameScreen game, Card card) {
        // The card must still be in the deck. Call emptyHands first when a hand or the pile might
        // hold it.
        game.putOnPile(game.deck.findMatch(card));
    }

    /**
     * Leaves only this card in the deck, so the next draw takes it; the rest goes under the pile.
     */
    public static void nextDraw(GameScreen game, Card card) {
        // Every pile card except the current top goes back to the deck, so the deck holds all the
        // cards not in hands before the wanted one is picked.
        for (CardWidget under : game.pile.copy())
            if (under != game.currentCard) {
                game.pile.remove(under);
                game.deck.cards.add(under);
            }
        CardWidget keep = game.deck.findMatch(card);
        // insert at index 0 slides each deck card beneath the pile, leaving currentCard on top.
        for (CardWidget other : game.deck.cards.copy())
            game.pile.items.insert(0, other);
        // The deck is cleared and then given only the kept card, so the next draw can take nothing
        // else.
        game.deck.cards.clear();
        game.deck.cards.add(keep);
    }

    /**
     * Returns the first card in the hand of that type whose color matches. A wild card matches by
     * type alone, whatever color is asked. Returns null when none is held.
     */
    public static CardWidget held(Player player, CardValue type, CardColor color) {
        for (CardWidget card : player.cards.items)
            if (card.card.type == type && (card.isWildCard() || card.card.color == color)) return card;
        return null;
    }

    /**
     * A bare Card value used to name cards to findMatch. It is not a widget and belongs to no
     * deck.
     */
    public static Card card(CardValue type, CardColor color) {
        return new Card(type, color);
    }
}
