/*
 * Drives the tutorial table from a Script object that holds all match state; the widget itself
 * only builds the controls in onStart and redraws them from that state. Every tap goes through
 * onMove to Script.perform, and only an accepted move triggers showTable. When the step has a bot
 * answer, botAction runs after a delay, applies Script.botTurn and redraws again. onStart must run
 * before start, since showTable writes to the labels and buttons created there, and start must run
 * before any tap, because script is null until then.
 */
package logic.screens.level;

import app.core.GameBase;
import app.core.GameServices;
import app.game.card.Card;
import app.game.card.CardColor;
import app.game.card.CardImages;
import app.game.card.CardValue;
import app.localization.base.LocalizedText;
import app.screen.TextActor;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import app.util.callback.VoidAction;
import app.widget.behavior.Widget;
import util.collect.ObjectList;

/**
 * The tutorial (node "Level", LevelScreen.tutorialLevel): the scripted first match that
 * LevelScreen.startSingleLevel runs, offline or online, until progress.tutorialCompleted is
 * saved. The player and one bot get fixed hands (Script); each step shows its text and waits for
 * the one move it teaches: the card to play is raised, and the deck, the colour choice, the UNO,
 * catch and pass buttons only appear when their step comes. The bot then answers as scripted.
 * The last card shows TutorialCompletedText; its OK, or Skip Tutorial at any time, ends the level
 * through ClassicRoundLogic.openResultView (LevelScreen.finishLevel), which saves the completion
 * and goes on to the start the player asked for. Only the tutorial is LevelScreen's level session;
 * a match at the table (app.level.game.GameScreen) is not, and is left through its overlay
 * (LevelScreen.matchOverlay).
 */
public class GameScreen extends Widget<GameScreen> {
    /**
     * Horizontal distance between the centres of neighbouring hand cards.
     */
    static public final float CARD_SPACING = 70f;
    /**
     * How far up the card that the current step asks for is drawn.
     */
    static public final float RAISE = 40f;
    /**
     * Seconds between the player's move and the bot's answer.
     */
    static public final float BOT_DELAY = 0.8f;

    /**
     * True while the tutorial runs: the pause then opens the settings even in online mode
     * (LevelScreen.isLevelLocked).
     */
    public boolean locked;
    /**
     * Null until start; onMove and showTable read it without a check.
     */
    public Script script;

    public TextActor handNode;
    /**
     * Thrown away and rebuilt on every showTable, one button per card in script.hand.
     */
    public ObjectList<TextureButton> handButtons = new ObjectList<>();
    public ImageComponent topCardImage;
    public TextLabel botCountLabel;
    public TextLabel hintLabel;
    public TextureButton nextButton;
    public TextureButton deckButton;
    public TextureButton unoButton;
    public TextureButton catchButton;
    public TextureButton passButton;
    /**
     * In CardColor.values() order, the same order in which the buttons were placed.
     */
    public ObjectList<TextureButton> colorButtons = new ObjectList<>();
    public TextActor completedNode;

    /**
     * These run moveAction during construction; it only captures its arguments, so no other field
     * is needed yet. The colour is null because only the colour buttons carry one.
     */
    public VoidAction nextAction = moveAction(Script.Move.NEXT, null);
    public VoidAction drawAction = moveAction(Script.Move.DRAW, null);
    public VoidAction unoAction = moveAction(Script.Move.UNO, null);
    public VoidAction catchAction = moveAction(Script.Move.CATCH, null);
    public VoidAction passAction = moveAction(Script.Move.PASS, null);

    /**
     * Skip Tutorial, and the OK of the completed panel: the level ends and is saved as done.
     */
    public VoidAction finishAction = new VoidAction() {
        @Override
        public void invoke() {
            GameServices.levelScreen.classicRound.openResultView();
        }
    };

    /**
     * Applies the bot's scripted answer and redraws, which shows the next step's controls again.
     */
    public VoidAction botAction = new VoidAction() {
        @Override
        public void invoke() {
            script.botTurn();
            showTable();
        }
    };

    /**
     * card is always null here, so these actions serve every move except PLAY; the hand buttons
     * call onMove with their card directly.
     */
    public final VoidAction moveAction(final Script.Move move, final CardColor color) {
        return new VoidAction() {
            @Override
            public void invoke() {
                onMove(move, null, color);
            }
        };
    }

    @Override
    public void awake() {
        // Registers this screen with the level screen as soon as the component wakes; onDestroy
        // undoes it.
        GameServices.levelScreen.tutorialLevel = this;
    }

    @Override
    public void onStart() {
        // Labels go on nodes that carry an image: the bot's card, the frames.
        ImageComponent botCard = stage.newChild("tutorial bot").setRatioXY(0.5f, 0.84f).newChildImage("card_behind");
        botCard.stage.setScale(0.7f);
        botCountLabel = botCard.stage.createLabel();
        botCountLabel.setFontScale(2f).setOffset(0f, -110f);
        catchButton = botCard.stage.newLabelledButton("tutorial catch", "button_catch_uno", catchAction, null);
        catchButton.stage.placeAt(170f, 0f);
        catchButton.withLabel(GameBase.texts.catchUnooHint);

        TextActor tableNode = stage.newChild("tutorial table").setRatioXY(0.5f, 0.56f);
        // The deck and the top card sit 90 units left and right of the table node's centre.
        deckButton = tableNode.newLabelledButton("tutorial deck", "card_behind", drawAction, null);
        deckButton.stage.placeAt(-90f, 0f);
        topCardImage = tableNode.newChildImage("card_behind");
        topCardImage.stage.placeAt(90f, 0f);

        TextActor colorNode = stage.newChild("tutorial colors").setRatioXY(0.5f, 0.56f);
        for (CardColor color : CardColor.values()) {
            TextureButton button = colorNode.newLabelledButton("tutorial color " + color, "button_tien_coc", moveAction(Script.Move.COLOR, color), null);
            // size() is read before add, so it equals the loop index; with four colours the x
            // positions are -345, -115, 115 and 345, centred, and 115 below the table.
            button.stage.placeAt((colorButtons.size() - 1.5f) * 230f, -115f);
            button.withLabel(colorName(color));
            colorButtons.add(button);
        }

        ImageComponent hintFrame = stage.newChild("tutorial hint").setRatioXY(0.5f, 0.31f).newChildImage("table_frame");
        hintFrame.setSizeXY(760f, 150f);
        hintLabel = hintFrame.stage.createLabel();
        hintLabel.setPinned(700f);
        nextButton = hintFrame.stage.newLabelledButton("tutorial next", "setting_green_button", nextAction, null);
        nextButton.stage.placeAt(520f, 0f);
        nextButton.withLabel(GameBase.texts.continueLabel);

        TextActor buttonsNode = stage.newChild("tutorial buttons").setRatioXY(0.86f, 0.2f);
        unoButton = buttonsNode.newLabelledButton("tutorial uno", "effect_uno", unoAction, null);
        passButton = buttonsNode.newLabelledButton("tutorial pass", "button_tien_coc", passAction, null);
        passButton.withLabel(GameBase.texts.passLabel);

        TextureButton skipButton = stage.newChild("tutorial skip").setRatioXY(0.88f, 0.84f).newLabelledButton("tutorial skip button", "button_tien_coc", finishAction, null);
        skipButton.withLabel(GameBase.texts.skipTutorialStrings);
        // Skip is shown here and showTable never touches it, so it stays available for the whole
        // tutorial.
        skipButton.show();

        handNode = stage.newChild("tutorial hand").setRatioXY(0.5f, 0.1f);

        completedNode = stage.newChild("tutorial completed").setRatioXY(0.5f, 0.5f);
        ImageComponent completedFrame = completedNode.newChildImage("table_frame");
        completedFrame.setSizeXY(520f, 300f);
        completedFrame.createLabel(GameBase.texts.tutorialCompletedText).setFontScale(2f).setOffset(0f, 60f);
        TextureButton okButton = completedFrame.stage.newLabelledButton("tutorial completed ok", "setting_green_button", finishAction, null);
        okButton.stage.placeAt(0f, -90f);
        okButton.withLabel(GameBase.texts.agreeText);
        okButton.show();
        // Hidden until showTable finds the script completed.
        completedNode.setVisible(false);
    }

    /**
     * Deals the scripted hands and shows the first step. tutorialLevel is registered by then
     * (destroy), as LevelScreen.startSingleLevel expects.
     */
    public void start() {
        // A new Script each time, so calling start again restarts the tutorial from the first step
        // with the starting hands.
        script = new Script();
        locked = true;
        showTable();
    }

    /**
     * The level ends (LevelScreen.finishLevel): it stops being LevelScreen's level session and its
     * node is removed.
     */
    public void remove() {
        // onDestroy runs first so the registration is cleared at once; when the node's end runs it
        // again, the tutorialLevel == this check means the second run changes nothing more.
        onDestroy();
        pack();
    }

    /**
     * Runs when the node ends, also when LevelScreen.leaveLevel packs it directly.
     */
    @Override
    public void onDestroy() {
        locked = false;
        // Clears the registration only if it still points here, so a newer tutorial screen that
        // registered in the meantime is kept.
        if (GameServices.levelScreen.tutorialLevel == this) {
            GameServices.levelScreen.tutorialLevel = null;
        }
    }

    /**
     * A tap of the player. Only the move the current step teaches counts, and none while the bot
     * is about to answer.
     */
    public final void onMove(Script.Move move, Card card, CardColor color) {
        // A refused tap returns before anything is redrawn.
        if (script.perform(move, card, color)) {
            showTable();
            if (script.botPending) {
                // While the bot is pending, waiting() returns null, so every tap is refused until
                // botAction runs BOT_DELAY seconds later.
                tweenTo(botAction, BOT_DELAY).useTimeScale();
            }
        }
    }

    /**
     * Shows the table as the script has it: the bot's card count, the top card, the player's hand
     * (the card to play raised), the current text and the one control the step waits for.
     */
    public final void showTable() {
        // The bot's cards exist only as this count.
        botCountLabel.setText("" + script.botCards);
        topCardImage.setImageNameAndRegion(CardImages.imageName(script.topCard()));

        // The old buttons are ended and the hand is rebuilt from scratch, so the button names by
        // index follow the current hand order.
        for (TextureButton button : handButtons) {
            button.stage.pack();
        }
        handButtons.clear();
        Script.Step step = script.waiting();
        int index = 0;
        for (final Card card : script.hand) {
            TextureButton button = handNode.newLabelledButton("tutorial card " + index, CardImages.imageName(card), new VoidAction() {
                @Override
                public void invoke() {
                    onMove(Script.Move.PLAY, card, null);
                }
            }, null);
            // Cards match by type and colour, not by object, so two equal cards in hand would both
            // be raised; no step is waiting while the bot is pending, so nothing is raised then.
            boolean target = step != null && step.move == Script.Move.PLAY && step.card.type == card.type && step.card.color == card.color;
            // Centres the hand on the node: with 9 cards, (index - 4) * 70 runs from -280 to 280;
            // the /2f keeps even counts centred, with 8 cards giving -245 to 245.
            button.stage.placeAt((index - (script.hand.size() - 1) / 2f) * CARD_SPACING, target ? RAISE : 0f);
            button.show();
            handButtons.add(button);
            index++;
        }

        // The text uses step(), not waiting(), so it stays shown while the bot is pending, whereas
        // the controls below use waiting() and are all hidden then.
        Script.Step current = script.step();
        LocalizedText text = current != null ? current.text : null;
        // The last step has no text, so the hint empties when only the final card is left to play.
        hintLabel.setText(text != null ? text.getText() : "");
        showIf(nextButton, step != null && step.move == Script.Move.NEXT);
        showIf(deckButton, step != null && step.move == Script.Move.DRAW);
        showIf(unoButton, step != null && step.move == Script.Move.UNO);
        showIf(catchButton, step != null && step.move == Script.Move.CATCH);
        showIf(passButton, step != null && step.move == Script.Move.PASS);
        for (TextureButton button : colorButtons) {
            showIf(button, step != null && step.move == Script.Move.COLOR);
        }
        // True only after the last step is done with no bot answer pending.
        completedNode.setVisible(script.isCompleted());
    }

    /**
     * Sets the node's visibility and also shows or hides the button itself, so the two agree.
     */
    public static void showIf(TextureButton button, boolean shown) {
        button.stage.setVisible(shown);
        if (shown) {
            button.show();
        } else {
            button.hide();
        }
    }

    public static LocalizedText colorName(CardColor color) {
        switch (color) {
            case RED:
                return GameBase.texts.redName;
            case GREEN:
                return GameBase.texts.greenName;
            case BLUE:
                return GameBase.texts.blueName;
            // default covers YELLOW and any other colour.
            default:
                return GameBase.texts.yellowName;
        }
    }

    /**
     * The scripted first match between the player and one bot: the hands, the card in the middle
     * and the steps. Each step is one move of the player with its text; the bot's answer that
     * follows it (a card it plays, cards it draws) is applied by botTurn. Every card played
     * follows the rules: the same colour or the same number or sign as the top card, or a wild.
     */
    public static class Script {
        /**
         * The kinds of tap a step can wait for; perform refuses any other kind.
         */
        public enum Move {
            /**
             * Read the text, then Continue.
             */
            NEXT,
            PLAY,
            /**
             * The colour asked for after a wild.
             */
            COLOR,
            UNO,
            /**
             * Catch the bot, which forgot to call UNO.
             */
            CATCH,
            DRAW,
            PASS
        }

        public static class Step {
            public LocalizedText text;
            public Move move;
            /**
             * PLAY: the card to play; DRAW: the card drawn.
             */
            public Card card;
            /**
             * COLOR: the colour the player must choose.
             */
            public CardColor color;
            /**
             * What the bot plays after this move, or null.
             */
            public Card reply;
            /**
             * How many cards the bot draws in its answer; this or reply makes the step wait for
             * botTurn.
             */
            public int botDraws;

            public Step(LocalizedText text, Move move, Card card, CardColor color) {
                this.text = text;
                this.move = move;
                this.card = card;
                this.color = color;
            }

            /**
             * Each builder returns the step, so a step and its answer are written in one
             * expression.
             */
            public final Step reply(CardValue type, CardColor color) {
                reply = new Card(type, color);
                return this;
            }

            public final Step botDraws(int count) {
                botDraws = count;
                return this;
            }
        }

        public ObjectList<Card> hand = new ObjectList<>();
        /**
         * The discard pile; its last card is the top card, and the constructor's red 5 keeps it
         * from ever being empty.
         */
        public ObjectList<Card> middle = new ObjectList<>();
        /**
         * Only a count, the bot's cards are never listed: the script's draws and replies take it
         * through 3, 2, 1, 3, 2, 4, 3, 7, 6, 5, 4.
         */
        public int botCards = 3;
        public int turnDirection = 1;
        public CardColor currentColor;
        public ObjectList<Step> steps = new ObjectList<>();
        /**
         * Index into steps; it moves past a step only when that step and any bot answer to it are
         * both done.
         */
        public int stepIndex;
        /**
         * The move is done and the bot's answer not yet shown.
         */
        public boolean botPending;

        public Script() {
            // Nine cards; the steps play them all, draw the green 1 and play it last, so the hand
            // is empty when the script ends.
            hand.addAll(new Card(CardValue.COLOR_2, CardColor.RED), new Card(CardValue.COLOR_2, CardColor.BLUE),
                    new Card(CardValue.COLOR_SKIP, CardColor.BLUE), new Card(CardValue.COLOR_REVERSE, CardColor.BLUE),
                    new Card(CardValue.COLOR_PLUS_2, CardColor.BLUE), new Card(CardValue.SPEC_COLOR_CHANGE, CardColor.RED),
                    new Card(CardValue.SPEC_PLUS_4, CardColor.RED), new Card(CardValue.COLOR_3, CardColor.YELLOW),
                    new Card(CardValue.COLOR_7, CardColor.YELLOW));
            // Red 5 is the first top card, so the first step's red 2 is playable by colour.
            middle.add(new Card(CardValue.COLOR_5, CardColor.RED));
            currentColor = CardColor.RED;

            app.uno.text.LocalizedStrings texts = GameBase.texts;
            steps.add(new Step(texts.redCardRuleText, Move.NEXT, null, null));
            steps.add(play(texts.clickToPlaceHint, CardValue.COLOR_2, CardColor.RED).reply(CardValue.COLOR_2, CardColor.GREEN));
            steps.add(new Step(texts.placingCardsHelpStrings, Move.NEXT, null, null));
            // The bot is left with one card and does not call UNO.
            steps.add(play(texts.placeCardTip, CardValue.COLOR_2, CardColor.BLUE).reply(CardValue.COLOR_9, CardColor.BLUE));
            steps.add(new Step(texts.forgotUnoHelp, Move.CATCH, null, null).botDraws(2));
            // Skipped, the bot does not answer.
            steps.add(play(texts.skipCardHint, CardValue.COLOR_SKIP, CardColor.BLUE));
            steps.add(play(texts.reverseCardHint, CardValue.COLOR_REVERSE, CardColor.BLUE).reply(CardValue.COLOR_4, CardColor.BLUE));
            steps.add(play(texts.plusTwoPenaltyHint, CardValue.COLOR_PLUS_2, CardColor.BLUE).botDraws(2));
            steps.add(play(texts.colorChangeCardHelp, CardValue.SPEC_COLOR_CHANGE, CardColor.RED));
            // The colour step turns the wild yellow, so the bot's yellow 9 follows by colour.
            steps.add(new Step(texts.chooseYellowHint, Move.COLOR, null, CardColor.YELLOW).reply(CardValue.COLOR_9, CardColor.YELLOW));
            steps.add(play(texts.wildDrawFourHelp, CardValue.SPEC_PLUS_4, CardColor.RED));
            steps.add(new Step(texts.chooseYellowHint, Move.COLOR, null, CardColor.YELLOW).botDraws(4));
            steps.add(new Step(texts.twoYellowCardsMessage, Move.NEXT, null, null));
            steps.add(play(texts.unoWarningHelp, CardValue.COLOR_3, CardColor.YELLOW));
            // After the UNO the bot plays red 3 on yellow 3, which leaves the player's yellow 7
            // unplayable and leads to the draw step.
            steps.add(new Step(texts.unoWarningHelp, Move.UNO, null, null).reply(CardValue.COLOR_3, CardColor.RED));
            // card here is the card the player receives; it does not match red 3, so the player
            // passes next.
            steps.add(new Step(texts.noCardHint, Move.DRAW, new Card(CardValue.COLOR_1, CardColor.GREEN), null));
            steps.add(new Step(texts.yellowGreenCardsMessage, Move.NEXT, null, null));
            steps.add(new Step(texts.drawPassHint, Move.PASS, null, null).reply(CardValue.COLOR_7, CardColor.RED));
            steps.add(play(texts.unoWarningHelp, CardValue.COLOR_7, CardColor.YELLOW));
            steps.add(new Step(texts.unoWarningHelp, Move.UNO, null, null).reply(CardValue.COLOR_1, CardColor.YELLOW));
            steps.add(play(null, CardValue.COLOR_1, CardColor.GREEN));
        }

        /**
         * Where a card of the same type and colour is in the list, -1 when none is.
         */
        public static int indexOf(ObjectList<Card> cards, Card card) {
            for (int i = 0; i < cards.size(); i++) {
                if (cards.get(i).type == card.type && cards.get(i).color == card.color) {
                    return i;
                }
            }
            return -1;
        }

        public static Step play(LocalizedText text, CardValue type, CardColor color) {
            return new Step(text, Move.PLAY, new Card(type, color), null);
        }

        /**
         * The current step, null once the script is played to its end.
         */
        public final Step step() {
            // Past the last step this is null, which is also how waiting, isCompleted and
            // showTable see the end.
            return stepIndex < steps.size() ? steps.get(stepIndex) : null;
        }

        /**
         * The step waiting for the player, null while the bot is about to answer.
         */
        public final Step waiting() {
            return botPending ? null : step();
        }

        public final Card topCard() {
            return middle.last();
        }

        public final boolean isCompleted() {
            // botPending is checked too, so the end counts only once any answer to the last step
            // has been shown.
            return step() == null && !botPending;
        }

        /**
         * The player's move: done and true when it is the one the current step waits for (for
         * PLAY, a card of the same type and colour as the step's), otherwise refused.
         */
        public final boolean perform(Move move, Card card, CardColor color) {
            Step step = waiting();
            // Wrong kind of move, or the bot still to answer: refused with no state changed.
            if (step == null || step.move != move) {
                return false;
            }
            switch (move) {
                case PLAY:
                    // The tapped card must equal the step's card by type and colour; any other
                    // card is refused, even one that would follow the rules.
                    if (card.type != step.card.type || card.color != step.card.color) {
                        return false;
                    }
                    // The card came from hand, so indexOf finds it; the same object then goes onto
                    // the pile.
                    hand.removeAt(indexOf(hand, card));
                    middle.add(card);
                    currentColor = card.color;
                    if (card.type == CardValue.COLOR_REVERSE) {
                        turnDirection = -turnDirection;
                    }
                    break;
                case COLOR:
                    if (color != step.color) {
                        return false;
                    }
                    // Changes the colour of the wild now on the pile, so showTable draws the top
                    // card in the chosen colour.
                    topCard().color = color;
                    currentColor = color;
                    break;
                case DRAW:
                    // A copy of the step's card, so changes to the card in hand never reach the
                    // step.
                    hand.add(new Card(step.card.type, step.card.color));
                    break;
                default:
                    break;
            }
            // With an answer to come, stepIndex stays put so botTurn can read this same step;
            // otherwise the script moves on at once.
            botPending = step.reply != null || step.botDraws > 0;
            if (!botPending) {
                stepIndex++;
            }
            return true;
        }

        /**
         * The bot's answer to the step just done: the cards it draws, the card it plays.
         */
        public final void botTurn() {
            // Must run only while botPending, since stepIndex still points at the step just
            // performed.
            Step step = steps.get(stepIndex);
            // Draws are added before a reply is taken off; the catch step takes the count from 1
            // to 3.
            botCards += step.botDraws;
            if (step.reply != null) {
                // A new Card, so the pile never shares the step's object.
                middle.add(new Card(step.reply.type, step.reply.color));
                currentColor = step.reply.color;
                botCards--;
            }
            botPending = false;
            stepIndex++;
        }
    }
}
