/*
 * Tests GameScreen turn rules at a MatchTable, mostly by calling the match's own entry points
 * (play, onChooseCard, onDrawDialog, onColorChosen and the HumanPlayer runnables) on hand-built
 * positions. The MatchTable helpers replace a hand (hand), set the pile's top card (top), set the
 * next card drawn (nextDraw), build a card from a value and a colour (card), and find a card in a
 * hand (held). Rule flags are set on GameServices.levelScreen before the position is made, and the
 * target and skip-x2 tests also call syncRuleFlags. Only some tests advance time with table.run,
 * using a stop condition, to let animations, bot reactions or the hand layout finish.
 */
package app.level.game;

import static app.game.card.CardColor.BLUE;
import static app.game.card.CardColor.GREEN;
import static app.game.card.CardColor.RED;
import static app.game.card.CardColor.YELLOW;
import static app.game.card.CardValue.COLOR_2;
import static app.game.card.CardValue.COLOR_3;
import static app.game.card.CardValue.COLOR_5;
import static app.game.card.CardValue.COLOR_7;
import static app.game.card.CardValue.COLOR_9;
import static app.game.card.CardValue.COLOR_PLUS_2;
import static app.game.card.CardValue.COLOR_REVERSE;
import static app.game.card.CardValue.COLOR_SKIP;
import static app.game.card.CardValue.COLOR_SKIP_X2;
import static app.game.card.CardValue.SPEC_PLUS_4;
import static app.game.card.CardValue.SPEC_PLUS_4_TARGET;
import static app.level.game.MatchTable.card;
import static app.level.game.MatchTable.hand;
import static app.level.game.MatchTable.held;
import static app.level.game.MatchTable.nextDraw;
import static app.level.game.MatchTable.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.core.GameServices;
import app.game.actor.HumanPlayer;
import app.game.actor.Player;
import app.game.factory.ComputerPlayerFactory;
import app.game.factory.HumanPlayerFactory;
import app.level.formation.CardWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The turn rules of the match (GameScreen) at a real table: positions are set up by hand and the
 * rules are played through the match's own calls, before any bot timer runs.
 */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    /**
     * A table of four computer seats.
     */
    private GameScreen fourBots(MatchTable table) {
        return table.position(new ComputerPlayerFactory(), new ComputerPlayerFactory(), new ComputerPlayerFactory(), new ComputerPlayerFactory());
    }

    @Test
    public void theDealtHandIsSpreadWhenTheFirstTurnStarts() {
        MatchTable table = new MatchTable();
        GameScreen game = table.deal(new HumanPlayerFactory(), new ComputerPlayerFactory());
        // Runs until dealing ends, then one more second for the hand to spread.
        table.run(1f, 5f, () -> game.phase != GameScreen.Phase.DEALING);
        table.run(1f, 1f, () -> false);
        java.util.Set<Float> xs = new java.util.HashSet<>();
        for (CardWidget card : game.players.get(0).cards.items) xs.add(card.stage.getNode().getX());
        // HAND_SIZE distinct x positions means no two of the dealt cards share an x position.
        assertEquals(GameScreen.HAND_SIZE, xs.size());
    }

    @Test
    public void aTappedCardGoesToThePileAndTheHandClosesUpAfterEachPlayAndDraw() {
        MatchTable table = new MatchTable();
        GameScreen game = table.deal(new HumanPlayerFactory(), new ComputerPlayerFactory());
        Player human = game.players.get(0);
        hand(game, human, card(COLOR_7, RED), card(COLOR_5, BLUE), card(COLOR_9, YELLOW), card(COLOR_3, GREEN));
        // A red 5 on top, so the red 7 (same colour) and the blue 5 (same number) fit.
        top(game, card(COLOR_5, RED));
        table.run(1f, 5f, () -> game.phase == GameScreen.Phase.PLAY);
        table.run(1f, 1f, () -> false);
        // the red 7 fits: a tap on the point where it is shown plays it
        CardWidget red = held(human, COLOR_7, RED);
        // The card's local origin is converted to stage and then to screen coordinates, so the tap
        // goes through the host's input at that pixel.
        com.badlogic.gdx.math.Vector2 at = red.stage.delegate.localToStageCoordinates(new com.badlogic.gdx.math.Vector2());
        GameServices.gameStage.stage.stageToScreenCoordinates(at);
        host.StartGame.tap(table.host, Math.round(at.x) + "," + Math.round(at.y));
        table.run(1f, 1f, () -> false);
        assertTrue(game.pile.contains(red));
        // The played card lands within pileScatter of the pile centre, with one pixel of slack.
        assertTrue(app.util.Vector2.differenceOf(red.stage.getNode().getPosition(), game.center).magnitude() <= game.pileScatter + 1f);
        // The three cards left each stand at their own slot.
        assertEquals(3, inSlots(human));

        // the human's next turn: a tap on the deck draws, and the hand spreads over the new card too
        table.run(1f, 20f, () -> game.currentPlayer() == human && (game.phase == GameScreen.Phase.PLAY || game.phase == GameScreen.Phase.DECIDE));
        int before = human.cards.items.size();
        host.StartGame.tap(table.host, "card_behind");
        // a +4 owed makes it four cards, which spread a second after the tap
        table.run(1f, 2f, () -> false);
        assertTrue(human.cards.items.size() > before);
        // Every card, the newly drawn ones included, ends at its own slot.
        assertEquals(human.cards.items.size(), inSlots(human));
    }

    /** How many of the player's cards stand at their own slot of the hand (BallFormation.computeTargets). */
    private static int inSlots(Player player) {
        // Compares only x, within one pixel, of card i against target i, so it assumes the items
        // and the computed targets are in the same order.
        util.collect.ObjectList<app.geom.Pose> slots = player.cards.computeTargets();
        int count = 0;
        for (int i = 0; i < slots.size(); i++)
            if (Math.abs(player.cards.items.get(i).stage.getNode().getPosition().x - slots.get(i).origin.x) < 1f) count++;
        return count;
    }

    @Test
    public void reverseTurnsTheDirectionAndSkipPassesOverTheNextSeat() {
        GameScreen game = fourBots(new MatchTable());
        Player first = game.players.get(0);
        hand(game, first, card(COLOR_REVERSE, RED), card(COLOR_SKIP, RED), card(COLOR_9, GREEN));
        // From seat 0 with four seats, a reverse sets the direction to −1, so the next seat is 3.
        game.play(first, held(first, COLOR_REVERSE, RED));
        assertEquals(-1, game.turnDirection);
        // after a reverse with 4 players the next seat is the one before
        assertEquals(3, game.currentPlayerIndex);

        Player fourth = game.players.get(3);
        hand(game, fourth, card(COLOR_SKIP, RED), card(COLOR_9, GREEN));
        game.phase = GameScreen.Phase.PLAY;
        // From seat 3 going backwards, the skip passes over seat 2 and lands on seat 1.
        game.play(fourth, held(fourth, COLOR_SKIP, RED));
        // seat 2 is skipped, going backwards
        assertEquals(1, game.currentPlayerIndex);
        // The chosen colour follows the played red card.
        assertEquals(RED, game.chosenColor);
    }

    @Test
    public void plusTwoMakesTheNextSeatDrawTwoAndLoseItsTurn() {
        GameScreen game = fourBots(new MatchTable());
        Player first = game.players.get(0);
        Player second = game.players.get(1);
        hand(game, first, card(COLOR_PLUS_2, RED), card(COLOR_9, GREEN));
        hand(game, second, card(COLOR_3, BLUE), card(COLOR_9, YELLOW));
        // The +2 hands seat 1 the DECIDE phase with 2 cards owed.
        game.play(first, held(first, COLOR_PLUS_2, RED));
        assertEquals(1, game.currentPlayerIndex);
        assertEquals(GameScreen.Phase.DECIDE, game.phase);
        assertEquals(2, game.plusCount);
        // Taking the cards: seat 1 goes from 2 to 4 cards, the count owed resets, and the turn
        // passes on to seat 2.
        game.onDrawDialog.accept(GameScreen.DrawChoice.NO, null);
        assertEquals(4, second.cards.items.size());
        assertEquals(0, game.plusCount);
        assertEquals(2, game.currentPlayerIndex);
    }

    @Test
    public void stackedPlusTwosAddUp() {
        MatchTable table = new MatchTable();
        GameServices.levelScreen.stackMode = true;
        GameScreen game = fourBots(table);
        Player first = game.players.get(0);
        Player second = game.players.get(1);
        Player third = game.players.get(2);
        hand(game, first, card(COLOR_PLUS_2, RED), card(COLOR_9, GREEN));
        hand(game, second, card(COLOR_PLUS_2, BLUE), card(COLOR_9, YELLOW));
        hand(game, third, card(COLOR_3, GREEN));
        game.play(first, held(first, COLOR_PLUS_2, RED));
        // Seat 1 answers with its own +2, so seat 2 owes 2 + 2 = 4.
        game.onDrawDialog.accept(GameScreen.DrawChoice.PLUS_CARD, held(second, COLOR_PLUS_2, BLUE));
        assertEquals(2, game.currentPlayerIndex);
        assertEquals(4, game.plusCount);
        game.onDrawDialog.accept(GameScreen.DrawChoice.NO, null);
        // Seat 2 takes them and goes from 1 to 5 cards; the turn moves on to seat 3.
        assertEquals(5, third.cards.items.size());
        assertEquals(3, game.currentPlayerIndex);
    }

    @Test
    public void plusFourAsksForAColourAndTheChallengeCatchesAnIllegalOne() {
        MatchTable table = new MatchTable();
        GameServices.levelScreen.challengeMode = true;
        GameScreen game = fourBots(table);
        Player first = game.players.get(0);
        Player second = game.players.get(1);
        // the +4 is played while a red card, the colour in play, is still in hand
        hand(game, first, card(SPEC_PLUS_4, RED), card(COLOR_2, RED), card(COLOR_9, GREEN));
        hand(game, second, card(COLOR_3, BLUE), card(COLOR_9, YELLOW));
        // A +4 first asks for a colour, so the turn stays at seat 0 in the COLOR phase.
        game.play(first, held(first, SPEC_PLUS_4, RED));
        assertEquals(GameScreen.Phase.COLOR, game.phase);
        assertEquals(0, game.currentPlayerIndex);
        // After blue is chosen, seat 1 faces 4 owed cards.
        game.onColorChosen.accept(BLUE);
        assertEquals(BLUE, game.chosenColor);
        assertEquals(1, game.currentPlayerIndex);
        assertEquals(4, game.plusCount);
        // YES is the challenge: seat 0 still held a red card of the colour in play, so seat 0
        // draws 4 (2 left after the +4, plus 4 = 6), while seat 1 keeps 2 cards and keeps the turn
        // in PLAY.
        game.onDrawDialog.accept(GameScreen.DrawChoice.YES, null);
        // the challenge was right: the one who played the +4 draws, the challenger plays on
        assertEquals(6, first.cards.items.size());
        assertEquals(2, second.cards.items.size());
        assertEquals(1, game.currentPlayerIndex);
        assertEquals(GameScreen.Phase.PLAY, game.phase);
    }

    @Test
    public void plusFourTakenMakesTheNextSeatDrawFour() {
        GameScreen game = fourBots(new MatchTable());
        Player first = game.players.get(0);
        Player second = game.players.get(1);
        hand(game, first, card(SPEC_PLUS_4, RED), card(COLOR_9, GREEN));
        hand(game, second, card(COLOR_3, BLUE));
        game.play(first, held(first, SPEC_PLUS_4, RED));
        game.onColorChosen.accept(GREEN);
        // without the challenge rule a YES counts as taking the cards
        game.onDrawDialog.accept(GameScreen.DrawChoice.YES, null);
        // Seat 1 goes from 1 to 5 cards, and the turn skips on to seat 2 with green in play.
        assertEquals(5, second.cards.items.size());
        assertEquals(2, game.currentPlayerIndex);
        assertEquals(GREEN, game.chosenColor);
    }

    @Test
    public void withNothingToPlayTheHumanDrawsThenPlaysTheDrawnCardOrPasses() {
        MatchTable table = new MatchTable();
        GameScreen game = table.position(new HumanPlayerFactory(), new ComputerPlayerFactory());
        Player human = game.players.get(0);
        hand(game, human, card(COLOR_3, BLUE), card(COLOR_9, YELLOW));
        // The turn is put on the human at seat 0 before startTurn, so the checks apply to the
        // human.
        game.currentPlayerIndex = 0;
        game.startTurn();
        assertEquals(0, game.playableCards(human).size());
        // a card that does not fit cannot be played
        game.onChooseCard.accept(held(human, COLOR_3, BLUE));
        assertEquals(2, human.cards.items.size());

        nextDraw(game, card(COLOR_7, RED));
        // The draw runnable takes the red 7 set by nextDraw and enters DRAWN, where only that card
        // may be played.
        HumanPlayer.onDrawRunnable.invoke();
        assertEquals(GameScreen.Phase.DRAWN, game.phase);
        assertEquals(3, human.cards.items.size());
        CardWidget drawn = held(human, COLOR_7, RED);
        assertSame(drawn, game.drawnCard);
        // The drawn card fits, so playing it puts it on the pile and passes the turn to seat 1.
        game.onChooseCard.accept(drawn);
        assertSame(drawn, game.currentCard);
        assertEquals(1, game.currentPlayerIndex);

        // the other way: the drawn card does not fit and the human passes
        hand(game, human, card(COLOR_3, BLUE), card(COLOR_9, YELLOW));
        game.currentPlayerIndex = 0;
        game.startTurn();
        nextDraw(game, card(COLOR_2, GREEN));
        // The draw button takes the green 2, which does not fit; passing keeps the 3 cards and
        // hands the turn on.
        game.onDrawPressed.invoke();
        assertEquals(GameScreen.Phase.DRAWN, game.phase);
        game.onPassPressed.invoke();
        assertEquals(3, human.cards.items.size());
        assertEquals(1, game.currentPlayerIndex);
    }

    @Test
    public void aSeatLeftWithOneCardIsCaughtUntilItCallsAndDrawsTwo() {
        MatchTable table = new MatchTable();
        GameScreen game = table.position(new HumanPlayerFactory(), new ComputerPlayerFactory(), new ComputerPlayerFactory());
        Player bot = game.players.get(1);
        hand(game, bot, card(COLOR_2, RED), card(COLOR_9, GREEN));
        game.currentPlayerIndex = 1;
        game.phase = GameScreen.Phase.PLAY;
        // The bot plays its red 2 and holds a single card, so it owes the call.
        game.play(bot, held(bot, COLOR_2, RED));
        assertTrue(game.unoOwed.contains(bot));
        // no catch while the bot still has time for the call
        bot.catchAction.invoke();
        assertEquals(1, bot.cards.items.size());
        // its own call comes too late (its reaction is put off), so it can be caught
        bot.stopPileAnim();
        // Runs up to 3 seconds until the bot's call is late enough to be caught.
        table.run(20f, 3f, () -> game.unoCatchable.contains(bot));
        assertTrue(game.unoCatchable.contains(bot));
        // the human's catch button on the bot's portrait
        bot.catchAction.invoke();
        // The caught bot draws 2: 1 + 2 = 3, and it no longer owes the call.
        table.run(20f, 3f, () -> bot.cards.items.size() == 3);
        assertEquals(3, bot.cards.items.size());
        assertFalse(game.unoOwed.contains(bot));

        // a seat that made the call cannot be caught
        Player other = game.players.get(2);
        hand(game, other, card(COLOR_2, BLUE), card(COLOR_9, GREEN));
        game.currentPlayerIndex = 2;
        game.phase = GameScreen.Phase.PLAY;
        game.play(other, held(other, COLOR_2, BLUE));
        // Feeding the seat's own state back acts as its call, so it no longer owes one and the
        // human's catch takes no cards.
        game.onPlayerState(other.state);
        assertFalse(game.unoOwed.contains(other));
        game.catchByHuman(other);
        assertEquals(1, other.cards.items.size());
    }

    @Test
    public void anEmptyHandWinsAndTheOthersPayTheStake() {
        MatchTable table = new MatchTable();
        // A stake of 100 at a table of three seats.
        GameServices.levelScreen.stake.set(100L);
        GameScreen game = table.position(new HumanPlayerFactory(), new ComputerPlayerFactory(), new ComputerPlayerFactory());
        Player human = game.players.get(0);
        hand(game, human, card(COLOR_9, RED));
        game.play(human, held(human, COLOR_9, RED));
        assertEquals(GameScreen.Phase.OVER, game.phase);
        assertSame(human, game.winner);
        assertTrue(game.finishData.isWinner());
        // The winner collects from the two losers, 2 × 100 = 200, and each loser's entry is −100.
        assertEquals(200L, game.finishData.seatMoney.get(0).longValue());
        assertEquals(-100L, game.finishData.seatMoney.get(1).longValue());
        assertEquals(1, game.finishData.humanRank);

        // the settlement: the win goes to the offline wallet, and the result panel gets the data
        app.Game.savedProgress.value.money.set(10000L);
        long before = app.Game.savedProgress.value.money.get().longValue();
        GameServices.loadingScreen.newChild("FinishScreen", app.farm.daily.FinishScreen.class);
        GameServices.levelScreen.bonusRound.onRoundResult(game.finishData);
        // The 200 won is added to the offline wallet.
        assertEquals(before + 200L, app.Game.savedProgress.value.money.get().longValue());
        assertSame(game.finishData, app.Game.resultPanel.finishData);
        app.Game.resultPanel.reset();
        // After reset the result panel reports a win, read from the finish data it was handed.
        assertTrue(app.Game.resultPanel.playerWon.get());
    }

    @Test
    public void aSavedMatchComesBackWithItsHandsPileTurnAndDirection() {
        MatchTable table = new MatchTable();
        GameServices.levelScreen.isOnline = false;
        GameScreen game = table.deal(new ComputerPlayerFactory(), new ComputerPlayerFactory(), new ComputerPlayerFactory());
        // Seat 2 to move and a reversed direction are set before saving, so the resume has to
        // bring back values the deal did not produce.
        game.currentPlayerIndex = 2;
        game.turnDirection = -1;
        game.saveMatch();
        java.util.List<String> before = new java.util.ArrayList<>();
        for (Player player : game.players) before.add(handOf(player));

        // A new Offline child resumes from the save, with one computer factory for each of the
        // three seats.
        GameScreen resumed = GameServices.levelScreen.newChild("Offline", GameScreen.class);
        resumed.resumeSavedMatch(new util.collect.ObjectList<app.game.factory.PlayerFactory>(
                new ComputerPlayerFactory(), new ComputerPlayerFactory(), new ComputerPlayerFactory()));
        // Hands are compared as sorted text, so only their contents must survive the resume, not
        // their order.
        for (int seat = 0; seat < 3; seat++) assertEquals(before.get(seat), handOf(resumed.players.get(seat)));
        assertEquals(game.currentCard.card.toString(), resumed.currentCard.card.toString());
        assertEquals(2, resumed.currentPlayerIndex);
        assertEquals(-1, resumed.turnDirection);
    }

    private static String handOf(Player player) {
        java.util.List<String> cards = new java.util.ArrayList<>();
        for (CardWidget card : player.cards.items) cards.add(card.card.toString());
        // Sorting makes the comparison ignore the order of cards within a hand.
        java.util.Collections.sort(cards);
        return cards.toString();
    }

    @Test
    public void onlyTheHumansPlayableCardsTakeTaps() {
        MatchTable table = new MatchTable();
        GameScreen game = table.position(new HumanPlayerFactory(), new ComputerPlayerFactory());
        Player human = game.players.get(0);
        hand(game, human, card(COLOR_7, RED), card(COLOR_5, BLUE), card(COLOR_9, YELLOW));
        // startTurn shows a tap button only on the cards that fit: the red 7 and the blue 5, not
        // the yellow 9.
        game.startTurn();
        assertTrue(held(human, COLOR_7, RED).button.isShown());
        assertTrue(held(human, COLOR_5, BLUE).button.isShown());
        assertFalse(held(human, COLOR_9, YELLOW).button.isShown());
        // After the blue 5 is played, blue is in play and the remaining buttons are hidden.
        game.onChooseCard.accept(held(human, COLOR_5, BLUE));
        assertEquals(BLUE, game.chosenColor);
        assertFalse(held(human, COLOR_7, RED).button.isShown());
    }

    @Test
    public void underTheSwapRuleASevenSwapsHandsAndAZeroPassesThemOn() {
        MatchTable table = new MatchTable();
        GameServices.levelScreen.changeMode = true;
        GameScreen game = table.position(new HumanPlayerFactory(), new ComputerPlayerFactory(), new ComputerPlayerFactory());
        Player human = game.players.get(0);
        Player second = game.players.get(1);
        Player third = game.players.get(2);
        hand(game, human, card(COLOR_7, RED), card(app.game.card.CardValue.COLOR_0, RED), card(COLOR_9, GREEN));
        hand(game, second, card(COLOR_3, BLUE));
        hand(game, third, card(COLOR_2, YELLOW), card(COLOR_3, YELLOW));
        // Under changeMode a 7 opens the SWAP phase, in which the player chooses a seat.
        game.play(human, held(human, COLOR_7, RED));
        assertEquals(GameScreen.Phase.SWAP, game.phase);
        // the change button on the second seat's portrait
        game.onHumanSwapChosen.accept((HumanPlayer) human, (app.game.actor.opponent.Opponent) second);
        // The human kept the red 0 and green 9 after the 7 and swaps them for seat 1's blue 3: the
        // human ends with 1 card, seat 1 with 2, and the turn goes to seat 1.
        assertNotNull(held(human, COLOR_3, BLUE));
        assertEquals(1, human.cards.items.size());
        assertEquals(2, second.cards.items.size());
        assertEquals(1, game.currentPlayerIndex);

        // a 0: every hand moves on to the next seat
        game.currentPlayerIndex = 1;
        game.phase = GameScreen.Phase.PLAY;
        // Seat 1 plays the red 0 it received; the table runs up to 5 seconds until the TRANSFER
        // phase ends.
        game.play(second, held(second, app.game.card.CardValue.COLOR_0, RED));
        table.run(20f, 5f, () -> game.phase != GameScreen.Phase.TRANSFER);
        // Each hand moved one seat onward: seat 1's green 9 to seat 2, seat 2's yellows to the
        // human, the human's blue 3 to seat 1.
        assertNotNull(held(third, COLOR_9, GREEN));
        assertNotNull(held(human, COLOR_2, YELLOW));
        assertNotNull(held(second, COLOR_3, BLUE));
    }

    @Test
    public void aSwappedHandIsSpreadOnceItsCardsArrive() {
        MatchTable table = new MatchTable();
        GameServices.levelScreen.changeMode = true;
        GameScreen game = table.position(new HumanPlayerFactory(), new ComputerPlayerFactory());
        Player human = game.players.get(0);
        Player second = game.players.get(1);
        hand(game, human, card(COLOR_7, RED), card(COLOR_9, GREEN), card(COLOR_2, GREEN));
        hand(game, second, card(COLOR_3, BLUE), card(COLOR_5, YELLOW), card(COLOR_9, YELLOW));
        game.play(human, held(human, COLOR_7, RED));
        game.onHumanSwapChosen.accept((HumanPlayer) human, (app.game.actor.opponent.Opponent) second);
        // One second lets the three cards that arrive from seat 1 reach the human's hand.
        table.run(1f, 1f, () -> false);
        assertEquals(3, inSlots(human));
    }

    @Test
    public void underDrawMatchASeatDrawsUntilACardFits() {
        MatchTable table = new MatchTable();
        GameServices.levelScreen.drawMatchMode = true;
        GameScreen game = fourBots(table);
        Player first = game.players.get(0);
        hand(game, first, card(COLOR_3, BLUE));
        // the deck holds two cards that do not fit, and under the pile's top lies only a red 7
        CardWidget blue = game.deck.findMatch(card(COLOR_2, BLUE));
        CardWidget green = game.deck.findMatch(card(COLOR_9, GREEN));
        CardWidget red = game.deck.findMatch(card(COLOR_7, RED));
        // The deck is reduced to the blue 2 and the green 9, and the pile to the red 7 under the
        // current top card.
        game.deck.cards.replaceAll(blue, green);
        game.pile.replaceAll(red, game.currentCard);
        // With no playable card, the seat keeps drawing: the two misses, then the red 7 from the
        // pile once the deck is empty, so the hand goes 1 + 3 = 4.
        game.onNoPlayable.invoke();
        assertEquals(4, first.cards.items.size());
        assertSame(red, game.drawnCard);
        // onDrawCard plays the fitting drawn card and passes the turn to seat 1.
        game.onDrawCard.accept(red);
        assertSame(red, game.currentCard);
        assertEquals(1, game.currentPlayerIndex);
    }

    @Test
    public void aCardDrawnAsTheDeckIsRefilledStaysShownInTheHand() {
        MatchTable table = new MatchTable();
        GameScreen game = table.position(new HumanPlayerFactory(), new ComputerPlayerFactory());
        Player human = game.players.get(0);
        hand(game, human, card(COLOR_3, BLUE));
        CardWidget under1 = game.deck.findMatch(card(COLOR_7, RED));
        CardWidget under2 = game.deck.findMatch(card(COLOR_9, GREEN));
        // An empty deck and two cards under the top, so the human's draw has to refill the deck
        // from the pile.
        game.deck.cards.replaceAll();
        game.pile.replaceAll(under1, under2, game.currentCard);
        game.startTurn();
        game.onDrawPressed.invoke();
        assertEquals(2, human.cards.items.size());
        table.run(1f, 3f, () -> false);
        // After 3 seconds the drawn card's node is still visible in the hand.
        assertTrue(game.drawnCard.stage.getNode().isVisible());
    }

    @Test
    public void underForcePlayTheHumanCannotDrawOrPassWhileACardFits() {
        MatchTable table = new MatchTable();
        GameServices.levelScreen.forcePlayMode = true;
        GameScreen game = table.position(new HumanPlayerFactory(), new ComputerPlayerFactory());
        Player human = game.players.get(0);
        hand(game, human, card(COLOR_7, RED), card(COLOR_9, YELLOW));
        game.startTurn();
        // a card fits: neither the deck nor the draw button draws
        HumanPlayer.onDrawRunnable.invoke();
        HumanPlayer.onPileRunnable.invoke();
        // With a fitting card in hand, neither runnable draws, and the phase stays PLAY.
        assertEquals(2, human.cards.items.size());
        assertEquals(GameScreen.Phase.PLAY, game.phase);

        // nothing fits: the human draws, and the drawn card that fits cannot be passed
        hand(game, human, card(COLOR_3, BLUE), card(COLOR_9, YELLOW));
        game.startTurn();
        nextDraw(game, card(COLOR_7, RED));
        HumanPlayer.onDrawRunnable.invoke();
        // The drawn red 7 fits, so the pass is refused: the phase stays DRAWN and the turn stays
        // at seat 0.
        game.onPassPressed.invoke();
        assertEquals(GameScreen.Phase.DRAWN, game.phase);
        assertEquals(0, game.currentPlayerIndex);
        game.onChooseCard.accept(held(human, COLOR_7, RED));
        assertEquals(1, game.currentPlayerIndex);
    }

    @Test
    public void underHighFiveWhoHighFivesLateOnAFiveDrawsTwo() {
        MatchTable table = new MatchTable();
        GameServices.levelScreen.highFiveMode = true;
        GameScreen game = table.position(new HumanPlayerFactory(), new ComputerPlayerFactory(), new ComputerPlayerFactory());
        Player human = game.players.get(0);
        Player second = game.players.get(1);
        Player third = game.players.get(2);
        hand(game, human, card(COLOR_5, BLUE), card(COLOR_9, GREEN), card(COLOR_9, YELLOW));
        hand(game, second, card(COLOR_3, BLUE), card(COLOR_2, YELLOW));
        hand(game, third, card(COLOR_3, YELLOW), card(COLOR_2, GREEN));
        // Under highFiveMode the blue 5 opens the HIGH_FIVE phase.
        game.onChooseCard.accept(held(human, COLOR_5, BLUE));
        assertEquals(GameScreen.Phase.HIGH_FIVE, game.phase);
        // the human's reaction button and the second seat's high five come in time; the third's is put off
        game.pileGlow.fireClick();
        game.onPlayerState(second.state);
        third.stopPileAnim();
        // Runs up to 5 seconds until the phase ends.
        table.run(20f, 5f, () -> game.phase != GameScreen.Phase.HIGH_FIVE);
        assertEquals(2, human.cards.items.size());
        assertEquals(2, second.cards.items.size());
        // Only the late seat 2 draws 2, going from 2 to 4; the human has 2 left after the 5, and
        // seat 1 keeps its 2.
        assertEquals(4, third.cards.items.size());
        assertEquals(1, game.currentPlayerIndex);
    }

    @Test
    public void aTargetedPlusFourMakesThePickedSeatDrawFour() {
        MatchTable table = new MatchTable();
        GameServices.levelScreen.targetMode = true;
        GameServices.levelScreen.syncRuleFlags();
        GameScreen game = table.position(new HumanPlayerFactory(), new ComputerPlayerFactory(), new ComputerPlayerFactory(), new ComputerPlayerFactory());
        Player human = game.players.get(0);
        Player second = game.players.get(1);
        Player third = game.players.get(2);
        hand(game, human, card(SPEC_PLUS_4_TARGET, RED), card(COLOR_9, GREEN), card(COLOR_2, GREEN));
        hand(game, second, card(SPEC_PLUS_4_TARGET, BLUE), card(COLOR_9, YELLOW));
        hand(game, third, card(COLOR_3, YELLOW));
        hand(game, game.players.get(3), card(COLOR_3, BLUE), card(COLOR_2, BLUE), card(COLOR_2, YELLOW));
        game.onChooseCard.accept(held(human, SPEC_PLUS_4_TARGET, RED));
        // The green runnable picks the colour, which moves the match to the TARGET phase.
        HumanPlayer.onGreenRunnable.invoke();
        assertEquals(GameScreen.Phase.TARGET, game.phase);
        // the target button on the third seat's portrait
        third.portrait.targetButton.fireClick();
        // Seat 2 goes from 1 to 5 cards, seat 1 is untouched, and the turn passes to seat 1 with
        // green in play.
        assertEquals(5, third.cards.items.size());
        assertEquals(2, second.cards.items.size());
        assertEquals(1, game.currentPlayerIndex);
        assertEquals(GREEN, game.chosenColor);
        // the second seat's bot plays its own and aims at the seat with the fewest cards, the human
        table.run(20f, 20f, () -> human.cards.items.size() > 2);
        // The human holds 2, seat 2 holds 5 and seat 3 holds 3, so seat 1's bot aims at the human:
        // 2 + 4 = 6.
        assertEquals(6, human.cards.items.size());
    }

    @Test
    public void aSkipX2PassesOverTwoSeats() {
        MatchTable table = new MatchTable();
        GameServices.levelScreen.skipX2Mode = true;
        GameServices.levelScreen.syncRuleFlags();
        GameScreen game = fourBots(table);
        Player first = game.players.get(0);
        hand(game, first, card(COLOR_SKIP_X2, BLUE), card(COLOR_9, GREEN));
        top(game, card(COLOR_SKIP, RED));
        // A blue skip-x2 laid on a red skip is played through onDrawCard, from seat 0.
        game.onDrawCard.accept(held(first, COLOR_SKIP_X2, BLUE));
        // Seats 1 and 2 are passed over, so seat 3 moves next.
        assertEquals(3, game.currentPlayerIndex);
        assertEquals(BLUE, game.chosenColor);
    }

    @Test
    public void aWildCannotBeTheLastCard() {
        GameScreen game = fourBots(new MatchTable());
        Player first = game.players.get(0);
        hand(game, first, card(SPEC_PLUS_4, RED));
        // With only a +4 left, the hand has no playable card, and the +4 stays in it.
        assertEquals(0, game.playableCards(first).size());
        assertNotNull(held(first, SPEC_PLUS_4, RED));
    }
}
