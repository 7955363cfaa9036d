/*
 * Describes how one Progress object is saved. defineFields lists one codec per JSON key, each
 * reading and writing one Progress member through anonymous accessors, and the SettingsStore base
 * loads and saves the whole object under the file key. Value and codec fields replace the member
 * through setValue on read. Holder fields expose only getHolder, so a read fills the existing
 * FloatValue, IntValue or StringValue in place. Int fields whose key is missing from stored JSON
 * take the default object's value.
 */
package app.core.data.progress;

import app.config.json.field.holder.typed.FloatHolderField;
import app.config.json.field.holder.typed.IntHolderField;
import app.config.json.field.holder.typed.StringHolderField;
import app.config.json.field.value.typed.BooleanField;
import app.config.json.field.value.typed.CodecField;
import app.config.json.field.value.typed.IntegerField;
import app.config.json.field.value.typed.StringField;
import app.config.json.object.FieldCodec;
import app.config.value.LongValue;
import app.config3.SettingsStore;
import app.value.BooleanValue;
import app.value.FloatValue;
import app.value.IntValue;
import app.value.StringValue;
import util.collect.ObjectList;

/**
 * The player's progress, stored under the key "Progress"; each codec below maps one JSON key to
 * one Progress field. The keys up to "money" are the names SaveFormatConverter gives the letter
 * keys of version 100 saves.
 */
public class ProgressSchema extends SettingsStore<ProgressSchema.Progress> {

    /**
     * The storage key; changing it leaves existing saves unread, because the store would look
     * under a different key.
     */
    @Override
    public String getFileKey() { return "Progress"; }

    @Override
    public Class<Progress> getValueClass() {
        return Progress.class;
    }

    /**
     * Adds 37 codecs, one per saved member. status has no entry, which is why it is never written.
     */
    @Override
    public void defineFields(ObjectList<FieldCodec<Progress>> list) {

        // Each quoted name is the JSON key; renaming one means existing saves no longer supply
        // that value.
        list.add(new StringField<Progress>("name") {
            @Override public String getValue(Progress o) {return o.playerName;}
            @Override public void setValue(Progress o, String v) {o.playerName = v;}
        });
        // When the key is missing, IntegerField passes the default object's version as the
        // fallback.
        list.add(new IntegerField<Progress>("version") {
            @Override public Integer getValue(Progress o) {return o.version;}
            @Override public void setValue(Progress o, Integer v) {o.version = v;}
        });
        list.add(new IntegerField<Progress>("lastSpinDay") {
            @Override public Integer getValue(Progress o) {return o.lastSpinDay;}
            @Override public void setValue(Progress o, Integer v) {o.lastSpinDay = v;}
        });
        list.add(new IntegerField<Progress>("lastDailyDay") {
            @Override public Integer getValue(Progress o) {return o.lastDailyDay;}
            @Override public void setValue(Progress o, Integer v) {o.lastDailyDay = v;}
        });
        list.add(new IntegerField<Progress>("lastDaily") {
            @Override public Integer getValue(Progress o) {return o.lastDaily;}
            @Override public void setValue(Progress o, Integer v) {o.lastDaily = v;}
        });
        list.add(new IntegerField<Progress>("iAvatar") {
            @Override public Integer getValue(Progress o) {return o.iAvatar;}
            @Override public void setValue(Progress o, Integer v) {o.iAvatar = v;}
        });
        // The player's id shown on the profile, made once by ProfileScreen.
        list.add(new StringField<Progress>("playerId") {
            @Override public String getValue(Progress o) {return o.playerId;}
            @Override public void setValue(Progress o, String v) {o.playerId = v;}
        });
        // resumeData and modeChoice share GameSettings.schema, so both nest the same JSON shape;
        // either may be null.
        list.add(new CodecField<Progress, GameSettings>("resumeData", GameSettings.schema) {
            @Override public GameSettings getValue(Progress o) {return o.resumeData;}
            @Override public void setValue(Progress o, GameSettings v) {o.resumeData = v;}
        });
        // The last match setup played (players, stake, the eight rules), without cards.
        list.add(new CodecField<Progress, GameSettings>("modeChoice", GameSettings.schema) {
            @Override public GameSettings getValue(Progress o) {return o.modeChoice;}
            @Override public void setValue(Progress o, GameSettings v) {o.modeChoice = v;}
        });
        // The member is a primitive boolean, so setValue unboxes the Boolean it is given.
        list.add(new BooleanField<Progress>("tutorialCompleted") {
            @Override public Boolean getValue(Progress o) {return o.tutorialCompleted;}
            @Override public void setValue(Progress o, Boolean v) {o.tutorialCompleted = v;}
        });
        // StatsData is nested under this key with its own schema.
        list.add(new CodecField<Progress, StatsData>("firebaseData", StatsData.schema) {
            @Override public StatsData getValue(Progress o) {return o.firebaseData;}
            @Override public void setValue(Progress o, StatsData v) {o.firebaseData = v;}
        });
        list.add(new IntegerField<Progress>("playerLoseInARow") {
            @Override public Integer getValue(Progress o) {return o.playerLoseInARow;}
            @Override public void setValue(Progress o, Integer v) {o.playerLoseInARow = v;}
        });
        list.add(new BooleanField<Progress>("gameSpeedFast") {
            @Override public Boolean getValue(Progress o) {return o.gameSpeedFast;}
            @Override public void setValue(Progress o, Boolean v) {o.gameSpeedFast = v;}
        });
        // Holder fields give no setter: a read writes into the FloatValue already in Progress, so
        // that object must exist before loading and is kept for the life of the Progress.
        list.add(new FloatHolderField<Progress>("playerWinRate") {
            @Override public FloatValue getHolder(Progress o) {return o.playerWinRate;}
        });
        list.add(new IntHolderField<Progress>("cardPlaceNumToLetPlayerWinFast") {
            @Override public IntValue getHolder(Progress o) {return o.cardPlaceNumToLetPlayerWinFast;}
        });
        list.add(new FloatHolderField<Progress>("playerDrawGoodCardRate") {
            @Override public FloatValue getHolder(Progress o) {return o.playerDrawGoodCardRate;}
        });
        // LongValue goes through its own codec, and a read can replace the object through
        // setValue. Hold the Progress rather than the LongValue to see the loaded money.
        list.add(new CodecField<Progress, LongValue>("money", LongValue.codec) {
            @Override public LongValue getValue(Progress o) {return o.money;}
            @Override public void setValue(Progress o, LongValue v) {o.money = v;}
        });

        // version2 is saved apart from version, so each migration marker is tracked on its own.
        list.add(new IntegerField<Progress>("version2") {
            @Override public Integer getValue(Progress o) {return o.version2;}
            @Override public void setValue(Progress o, Integer v) {o.version2 = v;}
        });
        // Online money is saved under its own key, separate from money.
        list.add(new CodecField<Progress, LongValue>("onlineMoney", LongValue.codec) {
            @Override public LongValue getValue(Progress o) {return o.onlineMoney;}
            @Override public void setValue(Progress o, LongValue v) {o.onlineMoney = v;}
        });
        // These are plain members, so a read replaces their values outright.
        list.add(new BooleanField<Progress>("isUserRated") {
            @Override public Boolean getValue(Progress o) {return o.isUserRated;}
            @Override public void setValue(Progress o, Boolean v) {o.isUserRated = v;}
        });
        list.add(new IntegerField<Progress>("winCountToRateGame") {
            @Override public Integer getValue(Progress o) {return o.winCountToRateGame;}
            @Override public void setValue(Progress o, Integer v) {o.winCountToRateGame = v;}
        });
        list.add(new BooleanField<Progress>("isPlayerProfileInited") {
            @Override public Boolean getValue(Progress o) {return o.isPlayerProfileInited;}
            @Override public void setValue(Progress o, Boolean v) {o.isPlayerProfileInited = v;}
        });
        // Each of these string holders has a matching Remoted flag below.
        list.add(new StringHolderField<Progress>("botNames") {
            @Override public StringValue getHolder(Progress o) {return o.botNames;}
        });
        // Online bot names are stored apart from the offline ones, each with its own flag.
        list.add(new StringHolderField<Progress>("botNamesOnline") {
            @Override public StringValue getHolder(Progress o) {return o.botNamesOnline;}
        });
        list.add(new StringHolderField<Progress>("top100") {
            @Override public StringValue getHolder(Progress o) {return o.top100;}
        });
        list.add(new IntHolderField<Progress>("targetWinCountToRateGame") {
            @Override public IntValue getHolder(Progress o) {return o.targetWinCountToRateGame;}
        });
        list.add(new IntHolderField<Progress>("revokeTimes") {
            @Override public IntValue getHolder(Progress o) {return o.revokeTimes;}
        });
        list.add(new IntHolderField<Progress>("maxModes") {
            @Override public IntValue getHolder(Progress o) {return o.maxModes;}
        });

        // ConfigValues.applyDefault keeps a stored remote value only while its flag is true, so
        // the flags are persisted along with the values.
        list.add(new BooleanField<Progress>("playerWinRateRemoted") {
            // Unlike the holder fields, these reach into the BooleanValue's value directly,
            // reading and replacing the flag inside the same holder object.
            @Override public Boolean getValue(Progress o) {return o.playerWinRateRemoted.value;}
            @Override public void setValue(Progress o, Boolean v) {o.playerWinRateRemoted.value = v;}
        });
        list.add(new BooleanField<Progress>("cardPlaceNumToLetPlayerWinFastRemoted") {
            @Override public Boolean getValue(Progress o) {return o.cardPlaceNumToLetPlayerWinFastRemoted.value;}
            @Override public void setValue(Progress o, Boolean v) {o.cardPlaceNumToLetPlayerWinFastRemoted.value = v;}
        });
        list.add(new BooleanField<Progress>("playerDrawGoodCardRateRemoted") {
            @Override public Boolean getValue(Progress o) {return o.playerDrawGoodCardRateRemoted.value;}
            @Override public void setValue(Progress o, Boolean v) {o.playerDrawGoodCardRateRemoted.value = v;}
        });
        list.add(new BooleanField<Progress>("botNamesRemoted") {
            @Override public Boolean getValue(Progress o) {return o.botNamesRemoted.value;}
            @Override public void setValue(Progress o, Boolean v) {o.botNamesRemoted.value = v;}
        });
        list.add(new BooleanField<Progress>("botNamesOnlineRemoted") {
            @Override public Boolean getValue(Progress o) {return o.botNamesOnlineRemoted.value;}
            @Override public void setValue(Progress o, Boolean v) {o.botNamesOnlineRemoted.value = v;}
        });
        list.add(new BooleanField<Progress>("top100Remoted") {
            @Override public Boolean getValue(Progress o) {return o.top100Remoted.value;}
            @Override public void setValue(Progress o, Boolean v) {o.top100Remoted.value = v;}
        });
        list.add(new BooleanField<Progress>("targetWinCountToRateGameRemoted") {
            @Override public Boolean getValue(Progress o) {return o.targetWinCountToRateGameRemoted.value;}
            @Override public void setValue(Progress o, Boolean v) {o.targetWinCountToRateGameRemoted.value = v;}
        });
        list.add(new BooleanField<Progress>("revokeTimesRemoted") {
            @Override public Boolean getValue(Progress o) {return o.revokeTimesRemoted.value;}
            @Override public void setValue(Progress o, Boolean v) {o.revokeTimesRemoted.value = v;}
        });
        list.add(new BooleanField<Progress>("maxModesRemoted") {
            @Override public Boolean getValue(Progress o) {return o.maxModesRemoted.value;}
            @Override public void setValue(Progress o, Boolean v) {o.maxModesRemoted.value = v;}
        });

    }

    /**
     * One player's saved state. Static, so it can be created without an enclosing store.
     */
    static public class Progress {

        public String playerName = "";
        /** 102 once SaveMigrator.migrateProgress has run. */
        public int version;
        /** 109 once SaveMigrator.resetVersionTo109 has cleared the resume data of older saves. */
        public int version2;
        /** Days as ActorStyles.today() counts them; -1 means never. */
        public int lastSpinDay = -1;
        /**
         * Same day numbering and -1 meaning as lastSpinDay, applied to the daily reward.
         */
        public int lastDailyDay = -1;
        /** Last claimed daily reward index, -1 before the first claim or after the sixth. */
        public int lastDaily = -1;
        public int iAvatar;
        /** The id the profile shows; empty until the profile first opens. */
        public String playerId = "";
        /** The unfinished match, or null. */
        public GameSettings resumeData;
        /** The last match setup played, or null before the first (LevelScreen.saveModeChoice). */
        public GameSettings modeChoice;
        public boolean tutorialCompleted;
        /**
         * Created eagerly, like money and onlineMoney, so a fresh Progress has every nested object
         * except the two GameSettings.
         */
        public StatsData firebaseData = new StatsData();
        public int playerLoseInARow;
        public boolean gameSpeedFast;
        /**
         * Starts as a new instance; the money codec field can swap it for another on load.
         */
        public LongValue money = new LongValue();
        public LongValue onlineMoney = new LongValue();
        public boolean isUserRated;
        public int winCountToRateGame;
        public boolean isPlayerProfileInited;
        /** The detail line under the player's name at the table; not saved. */
        public String status = "";

        // Remote config values (LevelScreen.registerConfigs sets them at each start) and whether
        // each one came from the remote config.
        public FloatValue playerWinRate = new FloatValue();
        public BooleanValue playerWinRateRemoted = new BooleanValue();
        public IntValue cardPlaceNumToLetPlayerWinFast = new IntValue();
        public BooleanValue cardPlaceNumToLetPlayerWinFastRemoted = new BooleanValue();
        public FloatValue playerDrawGoodCardRate = new FloatValue();
        public BooleanValue playerDrawGoodCardRateRemoted = new BooleanValue();
        public StringValue botNames = new StringValue();
        public BooleanValue botNamesRemoted = new BooleanValue();
        public StringValue botNamesOnline = new StringValue();
        public BooleanValue botNamesOnlineRemoted = new BooleanValue();
        public StringValue top100 = new StringValue();
        public BooleanValue top100Remoted = new BooleanValue();
        public IntValue targetWinCountToRateGame = new IntValue();
        public BooleanValue targetWinCountToRateGameRemoted = new BooleanValue();
        public IntValue revokeTimes = new IntValue();
        public BooleanValue revokeTimesRemoted = new BooleanValue();
        public IntValue maxModes = new IntValue();
        public BooleanValue maxModesRemoted = new BooleanValue();

        /**
         * Only the holders' values are filled here; the Remoted flags are left as their
         * BooleanValue constructor makes them.
         */
        public Progress() {
            // The holder fields compare and write the held values, so none may be null.
            playerWinRate.value = 0f;
            cardPlaceNumToLetPlayerWinFast.value = 0;
            playerDrawGoodCardRate.value = 0f;
            botNames.value = "";
            botNamesOnline.value = "";
            top100.value = "";
            targetWinCountToRateGame.value = 0;
            revokeTimes.value = 0;
            maxModes.value = 0;
        }

    }

}
