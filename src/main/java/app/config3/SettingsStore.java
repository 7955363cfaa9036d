/*
 * Holds one settings object of type T and moves it between stored JSON text and memory through an
 * ObjectCodec built from the subclass's defineFields. load and loadCustom decode text into value,
 * save encodes value and writes it under getFileKey, and clear stores "{}" and rebuilds value from
 * it. Each of these ends in log, which tracks the last logged text in lastValue.
 */
package app.config3;

import app.config.json.object.FieldCodec;
import app.config.json.object.ObjectCodec;
import app.core.ActorStyles;
import app.core.Debug;
import app.geom.TextUtil;
import util.collect.ObjectList;
import app.core.GameBase;

abstract public class SettingsStore<T> extends GameBase {
    
    /**
     * These initialisers call getValueClass, and through the codec constructor defineFields,
     * before the subclass constructor runs, so both must work without subclass state.
     */
    public T value = Debug.newInstance(getValueClass());
    public String lastValue = "";

    final public ObjectCodec<T> codec = new ObjectCodec<T>(getValueClass()) {
        @Override
        public void defineFields(ObjectList<FieldCodec<T>> list) {
            SettingsStore.this.defineFields(list);
        }
    };

    public void load() {

        String string = ConfigFiles.readRawData(getFileKey());

        value = codec.readNullable(Debug.parseJson(string));

        String formatValue = codec.toJsonString(value);

        // Also logs the raw input when re-encoding does not reproduce it exactly.
        if (Debug.isDifferent(string, formatValue)) {
            log("Load Parsing", string, true);
        }

        log("Load Parsed", formatValue, true);
        
    }

    public void loadCustom(String string) {

        value = codec.readNullable(Debug.parseJson(string));
        String formatValue = codec.toJsonString(value);

        if (Debug.isDifferent(string, formatValue)) {
            log("Custom Parsing", string, true);
        }

        log("Custom Parsed", formatValue, true);

    }

    public final void log(String title, String string, boolean forceLog) {
        
        // Without forceLog, text equal to lastValue is skipped; when logging is forced, unchanged
        // text prints as "same".
        if (forceLog || Debug.isDifferent(string, lastValue)) {

            Debug.log(
                ActorStyles.titleColor +
                TextUtil.truncate(title, 15) +
                " \"" + getFileKey() + "\": " +
                (Debug.isDifferent(string, lastValue) ? ActorStyles.changeColor + string : "same")
                , 2
            );
            lastValue = string;

        }

    }

    public void saveIfChanged(String title, boolean saveRegardless) {

        // Only logs, and only in debug builds; nothing is written to storage here.
        if (Debug.isDebug()) {

            String string = codec.toJsonString(value);
            log(title, string, saveRegardless);

        }

    }

    public void save() {

        String json = codec.toJsonString(value);
        ConfigFiles.writeData(getFileKey(), json);
        log("Saving", json, true);

    }

    public void clear() {

        ConfigFiles.writeData(getFileKey(), "{}");
        value = codec.readNullable(Debug.parseJson("{}"));

        String formatValue = codec.toJsonString(value);
        log("Clears", formatValue, true);

    }

    abstract public String getFileKey();
    abstract public Class<T> getValueClass();
    abstract public void defineFields(ObjectList<FieldCodec<T>> list) ;
    
}
