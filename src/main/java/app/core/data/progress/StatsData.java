/*
 * Keeps play statistics as six int counters and two float rates, and exposes them to JSON through
 * the static schema. The schema's eight anonymous field codecs each pair one key with a getter and
 * a setter. The key strings are the same names that SaveFormatConverter gives to the children of
 * firebaseData, so converted saves line up with these fields.
 */
package app.core.data.progress;

import app.config.json.object.FieldCodec;
import app.config.json.object.ObjectCodec;
import app.config.json.field.value.typed.FloatField;
import app.config.json.field.value.typed.IntegerField;
import app.core.GameBase;
import util.collect.ObjectList;

public class StatsData extends GameBase {

    public int lastPlayingDay; 
    
    public int gameCountOfToday;
    
    public int totalGameStart;
    
    public int totalGameComplete;
    
    public int totalGameWin;
    public int totalGameQuit;
    
    /**
     * Neither rate is computed from the counters anywhere in this class; each is stored exactly as
     * its setter receives it.
     */
    public float totalPercentWin; 
    
    public float totalPercentQuit; 

    public StatsData() {
        super();
    }

    /**
     * Schema order follows declaration order. Every setter unboxes an Integer or Float into a
     * primitive, so passing null to any of them throws NullPointerException.
     */
    public static final ObjectCodec<StatsData> schema = new ObjectCodec<StatsData>(StatsData.class) {
        @Override
        public void defineFields(ObjectList<FieldCodec<StatsData>> schema) {
            schema.add(new IntegerField<StatsData>("lastPlayingDay") { @Override public Integer getValue(StatsData d) { return d.lastPlayingDay; } @Override public void setValue(StatsData d, Integer v) { d.lastPlayingDay = v; } });
            schema.add(new IntegerField<StatsData>("gameCountOfToday") { @Override public Integer getValue(StatsData d) { return d.gameCountOfToday; } @Override public void setValue(StatsData d, Integer v) { d.gameCountOfToday = v; } });
            schema.add(new IntegerField<StatsData>("totalGameStart") { @Override public Integer getValue(StatsData d) { return d.totalGameStart; } @Override public void setValue(StatsData d, Integer v) { d.totalGameStart = v; } });
            schema.add(new IntegerField<StatsData>("totalGameComplete") { @Override public Integer getValue(StatsData d) { return d.totalGameComplete; } @Override public void setValue(StatsData d, Integer v) { d.totalGameComplete = v; } });
            schema.add(new IntegerField<StatsData>("totalGameWin") { @Override public Integer getValue(StatsData d) { return d.totalGameWin; } @Override public void setValue(StatsData d, Integer v) { d.totalGameWin = v; } });
            schema.add(new IntegerField<StatsData>("totalGameQuit") { @Override public Integer getValue(StatsData d) { return d.totalGameQuit; } @Override public void setValue(StatsData d, Integer v) { d.totalGameQuit = v; } });
            schema.add(new FloatField<StatsData>("totalPercentWin") { @Override public Float getValue(StatsData d) { return d.totalPercentWin; } @Override public void setValue(StatsData d, Float v) { d.totalPercentWin = v; } });
            schema.add(new FloatField<StatsData>("totalPercentQuit") { @Override public Float getValue(StatsData d) { return d.totalPercentQuit; } @Override public void setValue(StatsData d, Float v) { d.totalPercentQuit = v; } });
        }
    };
}
