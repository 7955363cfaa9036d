/*
 * Stores the fields of a game in progress (the middle cards, the current colour, the turn order,
 * the counters and the mode flags) and maps them to JSON through the static schema. Each anonymous
 * field codec in the schema pairs one key string with a getter and a setter on a GameSettings
 * instance. Reading a save calls the setters and writing one calls the getters. The two card
 * fields use list codecs whose nesting matches the arrays SaveUpgrader builds for cardsInMiddle
 * and cardsData.
 */
package app.core.data.progress;

import app.config.json.object.FieldCodec;
import app.config.json.object.ObjectCodec;
import app.config.json.field.value.typed.BooleanField;
import app.config.json.field.value.typed.EnumField;
import app.config.json.field.value.typed.FloatField;
import app.config.json.field.value.typed.IntegerField;
import app.config.json.field.value.typed.LongField;
import app.config.json.field.value.typed.CodecField;
import app.config.json.codec.ListCodec;
import app.game.card.Card;
import app.game.card.CardColor;
import app.core.GameBase;
import util.collect.ObjectList;

public class GameSettings extends GameBase {
    /**
     * Decoded through ListCodec.listOf(Card.descriptor). SaveUpgrader writes this key as a flat
     * array of card objects, each holding cardType and cardColor strings.
     */
    public ObjectList<Card> cardsInMiddle;
    public int plusCount;
    public CardColor currentCardColor;
    
    public int playerMode;

    public boolean incrementalMode;

    public boolean changeCardMode;
    public boolean challengeMode;
    public boolean drawMatchMode;
    public boolean forcePlayMode;

    public boolean highFiveMode;
    public boolean targetMode;
    public boolean skipx2Mode;
    /**
     * The only long setting; it goes through LongField, unlike the int and boolean fields around
     * it.
     */
    public long moneyMode;
    public float levelTime;
    /**
     * An outer list of inner card lists. SaveUpgrader writes an empty inner array where a saved
     * sub-list had no list key, so inner positions keep their order.
     */
    public ObjectList<ObjectList<Card>> cardsData;

    public int currentPlayer;

    /**
     * The field initializer sets this to 1, so a new instance holds 1 before any schema setter
     * runs.
     */
    public int turnDirection = 1;

    public GameSettings() {
        super();
    }

    public static final ObjectCodec<GameSettings> schema = new ObjectCodec<GameSettings>(GameSettings.class) {
        @Override
        public void defineFields(ObjectList<FieldCodec<GameSettings>> schema) {
            // Each setter unboxes its wrapper argument into a primitive field. A null passed to
            // any IntegerField, BooleanField, LongField or FloatField setter in this schema
            // therefore throws NullPointerException.
            schema.add(new IntegerField<GameSettings>("playerMode") { @Override public Integer getValue(GameSettings d) { return d.playerMode; } @Override public void setValue(GameSettings d, Integer v) { d.playerMode = v; } });
            schema.add(new BooleanField<GameSettings>("incrementalMode") { @Override public Boolean getValue(GameSettings d) { return d.incrementalMode; } @Override public void setValue(GameSettings d, Boolean v) { d.incrementalMode = v; } });
            schema.add(new BooleanField<GameSettings>("changeCardMode") { @Override public Boolean getValue(GameSettings d) { return d.changeCardMode; } @Override public void setValue(GameSettings d, Boolean v) { d.changeCardMode = v; } });
            schema.add(new BooleanField<GameSettings>("challengeMode") { @Override public Boolean getValue(GameSettings d) { return d.challengeMode; } @Override public void setValue(GameSettings d, Boolean v) { d.challengeMode = v; } });
            schema.add(new BooleanField<GameSettings>("drawMatchMode") { @Override public Boolean getValue(GameSettings d) { return d.drawMatchMode; } @Override public void setValue(GameSettings d, Boolean v) { d.drawMatchMode = v; } });
            schema.add(new BooleanField<GameSettings>("forcePlayMode") { @Override public Boolean getValue(GameSettings d) { return d.forcePlayMode; } @Override public void setValue(GameSettings d, Boolean v) { d.forcePlayMode = v; } });
            schema.add(new BooleanField<GameSettings>("highFiveMode") { @Override public Boolean getValue(GameSettings d) { return d.highFiveMode; } @Override public void setValue(GameSettings d, Boolean v) { d.highFiveMode = v; } });
            schema.add(new BooleanField<GameSettings>("targetMode") { @Override public Boolean getValue(GameSettings d) { return d.targetMode; } @Override public void setValue(GameSettings d, Boolean v) { d.targetMode = v; } });
            schema.add(new BooleanField<GameSettings>("skipx2Mode") { @Override public Boolean getValue(GameSettings d) { return d.skipx2Mode; } @Override public void setValue(GameSettings d, Boolean v) { d.skipx2Mode = v; } });
            schema.add(new LongField<GameSettings>("moneyMode") { @Override public Long getValue(GameSettings d) { return d.moneyMode; } @Override public void setValue(GameSettings d, Long v) { d.moneyMode = v; } });
            schema.add(new FloatField<GameSettings>("levelTime") { @Override public Float getValue(GameSettings d) { return d.levelTime; } @Override public void setValue(GameSettings d, Float v) { d.levelTime = v; } });
            // listOf is nested twice to match ObjectList<ObjectList<Card>>. Changing either depth
            // breaks reading the [[card,...],...] arrays that SaveUpgrader produces.
            schema.add(new CodecField<GameSettings, ObjectList<ObjectList<Card>>>("cardsData", ListCodec.listOf(ListCodec.listOf(Card.descriptor))) { @Override public ObjectList<ObjectList<Card>> getValue(GameSettings d) { return d.cardsData; } @Override public void setValue(GameSettings d, ObjectList<ObjectList<Card>> v) { d.cardsData = v; } });
            schema.add(new IntegerField<GameSettings>("currentPlayer") { @Override public Integer getValue(GameSettings d) { return d.currentPlayer; } @Override public void setValue(GameSettings d, Integer v) { d.currentPlayer = v; } });
            schema.add(new IntegerField<GameSettings>("turnDirection") { @Override public Integer getValue(GameSettings d) { return d.turnDirection; } @Override public void setValue(GameSettings d, Integer v) { d.turnDirection = v; } });
            schema.add(new CodecField<GameSettings, ObjectList<Card>>("cardsInMiddle", ListCodec.listOf(Card.descriptor)) { @Override public ObjectList<Card> getValue(GameSettings d) { return d.cardsInMiddle; } @Override public void setValue(GameSettings d, ObjectList<Card> v) { d.cardsInMiddle = v; } });
            schema.add(new IntegerField<GameSettings>("plusCount") { @Override public Integer getValue(GameSettings d) { return d.plusCount; } @Override public void setValue(GameSettings d, Integer v) { d.plusCount = v; } });
            // The one reference-typed setter besides the two lists: it stores whatever CardColor
            // it receives, null included, instead of unboxing.
            schema.add(new EnumField<GameSettings, CardColor>("currentCardColor", CardColor.class) { @Override public CardColor getValue(GameSettings d) { return d.currentCardColor; } @Override public void setValue(GameSettings d, CardColor v) { d.currentCardColor = v; } });
        }
    };
                
}
