/*
 * Deals a match to four computer players at a MatchTable and runs it until phase OVER. Card totals
 * are checked at the deal and at the end: the deck, the pile and all hands add up to 108 both
 * times. While the match runs, each new top card is checked against the card it was laid on. At
 * the end the winner's hand is empty and every other hand still holds cards.
 */
package app.level.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.game.actor.Player;
import app.game.factory.ComputerPlayerFactory;
import app.level.formation.CardWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Four bots play a whole match at the table, on their own timers, to its end.
 */
@RunWith(RobolectricTestRunner.class)
public class BotMatchTest {

    @Test
    public void fourBotsPlayLegalCardsUntilOneHandIsEmpty() {
        MatchTable table = new MatchTable();
        final GameScreen game = table.deal(new ComputerPlayerFactory(), new ComputerPlayerFactory(), new ComputerPlayerFactory(), new ComputerPlayerFactory());
        // Deck plus pile, to which each hand is added below.
        int total = game.deck.count() + game.pile.size();
        for (Player player : game.players) {
            assertEquals(GameScreen.HAND_SIZE, player.cards.items.size());
            total += player.cards.items.size();
        }
        assertEquals(108, total);
        // One-element arrays let the lambda update its count and the last top card, since it can
        // capture only effectively final locals.
        final int[] played = {0};
        final CardWidget[] lastTop = {game.currentCard};
        // every card that lands on the pile fitted the card under it
        table.run(30f, 3000f, () -> {
            if (game.currentCard != lastTop[0]) {
                CardWidget under = lastTop[0];
                CardWidget now = game.currentCard;
                // Only when the old top now lies second from the top was the new card laid on it;
                // any other pile change is not checked.
                if (game.pile.size() > 1 && game.pile.get(game.pile.size() - 2) == under)
                    assertTrue(now + " on " + under, now.isWildCard() || under.canStackOn(now.card) || now.card.type == under.card.type);
                lastTop[0] = now;
                played[0]++;
            }
            return game.phase == GameScreen.Phase.OVER;
        });
        assertEquals(GameScreen.Phase.OVER, game.phase);
        assertNotNull(game.winner);
        assertEquals(0, game.winner.cards.items.size());
        int cards = game.deck.count() + game.pile.size();
        for (Player player : game.players) {
            if (player != game.winner) assertTrue(player.cards.items.size() > 0);
            cards += player.cards.items.size();
        }
        // no card was lost or made on the way
        assertEquals(108, cards);
        // More than ten top-card changes show the bots actually played.
        assertTrue(played[0] > 10);
    }
}
