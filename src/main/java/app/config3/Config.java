/*
 * Game settings store for music, sound and language, saved through SettingsStore under the key
 * "Config".
 */
package app.config3;

import app.config.json.object.FieldCodec;
import app.config.json.field.value.typed.BooleanField;
import app.config.json.field.value.typed.StringField;
import util.collect.ObjectList;
import app.core.GameBase;

public class Config extends SettingsStore<Config.ConfigData> {

    @Override
    public Class<ConfigData> getValueClass() {
        return ConfigData.class;
    }

    /**
     * Called while SettingsStore builds its codec, before Config's constructor finishes, so it
     * uses no instance state. The JSON keys are music, sound and languageKey, in that order.
     */
    @Override
    public void defineFields(ObjectList<FieldCodec<ConfigData>> list) {

        list.add(new BooleanField<ConfigData>("music") {
            @Override
            public Boolean getValue(ConfigData value) {return value.music;}
            // Unboxes into a primitive field, so a null Boolean here throws NullPointerException.
            @Override
            public void setValue(ConfigData object, Boolean value) {object.music = value;}
        });

        list.add(new BooleanField<ConfigData>("sound") {
            @Override
            public Boolean getValue(ConfigData value) {return value.sound;}
            @Override
            public void setValue(ConfigData object, Boolean value) {object.sound = value;}
        });

        list.add(new StringField<ConfigData>("languageKey") {
            @Override
            public String getValue(ConfigData value) {return value.languageKey;}
            @Override
            public void setValue(ConfigData object, String value) {object.languageKey = value;}
        });

    }

    @Override
    public String getFileKey() { return "Config"; }

    /**
     * These defaults apply to every new instance, including the codec's default instance;
     * languageKey takes GameBase.getLanguageCode() at that moment.
     */
    static public class ConfigData extends GameBase {

        public boolean music = true;
        public boolean sound = true;
        public String languageKey = GameBase.getLanguageCode();

    }
}
