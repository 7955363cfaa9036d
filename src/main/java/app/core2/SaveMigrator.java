/*
 * Brings stored progress up to date. migrateProgress reads the raw Progress text and renames its
 * short keys with SaveFormatConverter when the text matches the version 100 pattern. It then
 * reshapes the parsed tree with SaveUpgrader when version is 100, and loads the result into
 * Game.savedProgress. transferLegacyPrefs acts only in debug builds, and resetVersionTo109 clears
 * resumeData once for progress below version 109.
 */
package app.core2;

import app.Game;
import app.config3.ConfigFiles;
import app.core.ActorStyles;
import app.core.Debug;
import app.core.data.progress.ProgressSchema;
import app.core.data.progress.SaveFormatConverter;
import app.core.data.progress.SaveUpgrader;
import app.core.GameBase;

import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;

/**
 * Handles save data migration.
 */
public class SaveMigrator extends GameBase {

	public SaveMigrator() {
		super();
	}

	public static void transferLegacyPrefs() {
		if (!Debug.isDebug())
			return; // Debug-only block

		// Acts only when readRawData gives empty data and readData gives some; the write comes
		// before the delete.
		if (ConfigFiles.isEmptyData(ConfigFiles.readRawData("Progress"))) {
			String data = ConfigFiles.readData("Progress");
			if (ConfigFiles.hasData(data)) {
				ConfigFiles.writeData("Progress", data);
				ConfigFiles.deleteData("Progress");
				Debug.log(ActorStyles.TAG.translate("Pref Transferred Progress: " + data));
			}
		}

		if (ConfigFiles.isEmptyData(ConfigFiles.readRawData("Config"))) {
			String data = ConfigFiles.readData("Config");
			if (ConfigFiles.hasData(data)) {
				ConfigFiles.writeData("Config", data);
				ConfigFiles.deleteData("Config");
				Debug.log(ActorStyles.TAG.translate("Pref Transferred Config: " + data));
			}
		}
	}

	/** Clears the resume data and raises the progress version to 109. */
	public static void resetVersionTo109() {
		ProgressSchema.Progress progress = Game.savedProgress.value;
		// The guard makes repeat calls do nothing once version2 has reached 109.
		if (progress.version2 < 109) {
			progress.resumeData = null;
			progress.version2 = 109;
			Game.savedProgress.saveIfChanged("109", false);
		}
	}

	/** Migrates legacy progress data and marks it as version 102. */
	public static void migrateProgress() {
		String obfuscatedProgressData = ConfigFiles.readRawData("Progress");

		if (ConfigFiles.hasData(obfuscatedProgressData)) {
			String jsonData = obfuscatedProgressData;

			// This is a plain substring test for "b":100 with no spaces, so it runs on the raw
			// text. The renaming must come before the upgrade, because SaveUpgrader looks up
			// readable keys such as resumeData and money.
			if (SaveFormatConverter.isVersion100Json(jsonData)) {
				Debug.log(ActorStyles.TAG + "Deobfuscate befor: " + jsonData);
				jsonData = SaveFormatConverter.convertSave(jsonData);
				Debug.log(ActorStyles.TAG + "Deobfuscate after: " + jsonData);
			}

			JsonValue jsonValue = Debug.parseJson(jsonData);
			if (SaveUpgrader.isVersion100(jsonValue)) {
				Debug.log(ActorStyles.TAG + "Transfer Befor: " + jsonValue.toJson(JsonWriter.OutputType.json));
				// Upgrade from the version 100 format
				SaveUpgrader.upgradeSaveFormat(jsonValue);
				Debug.log(ActorStyles.TAG + "Transfer After: " + jsonValue.toJson(JsonWriter.OutputType.json));
			}
			Game.savedProgress.loadCustom(jsonValue.toJson(JsonWriter.OutputType.json));
		}

		// Runs even when no Progress data was found, so the version becomes 102 in both cases.
		Game.savedProgress.value.version = 102;
	}
}
