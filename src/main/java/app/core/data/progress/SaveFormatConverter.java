package app.core.data.progress;

import app.core.GameBase;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;

/**
 * Converts saves from the obfuscated key format to readable key names.
 * Fast path: just rename JSON keys without full deserialization.
 */
public class SaveFormatConverter extends GameBase {

	/**
	 * Fast string-to-string converter: renames obfuscated JSON keys to readable names.
	 * Handles: top-level a->name, b->version, then resumeData fields a->playerMode etc.
	 * Card items: class renaming, a->type, b->color.
	 * Value wrappers: a->value; money: c->value, d->oldValue, e->hash.
	 */
	public static final String convertSave(String data) {
		// Parses the whole document; only the typed deserialization is skipped.
		JsonValue jsonValue = new JsonReader().parse(data);

		// Renames a child in place and returns it, or returns null when the parent or the key is
		// absent, so optional sections can be followed without extra checks.
		class Renamer {
			JsonValue rename(JsonValue j, String from, String to) {
				if (j != null) {
					JsonValue x = j.get(from);
					if (x != null) x.setName(to);
					return x;
				}
				return null;
			}
		}
		Renamer renamer = new Renamer();

		// The same letters recur at each level, so each rename must target the right parent: "a"
		// is name here but playerMode under resumeData.
		renamer.rename(jsonValue, "a", "name");         // name
		renamer.rename(jsonValue, "b", "version");       // version

		renamer.rename(jsonValue, "e", "lastSpinDay");   // lastSpinDay
		renamer.rename(jsonValue, "d", "lastDailyDay");  // lastDailyDay
		renamer.rename(jsonValue, "f", "lastDaily");     // lastDaily
		renamer.rename(jsonValue, "g", "iAvatar");       // iAvatar

		renamer.rename(jsonValue, "h", "resumeData");
		// Every child is looked up by its new name, so it must be renamed before it is fetched.
		JsonValue courseData = jsonValue.get("resumeData");
		if (courseData != null) {
			renamer.rename(courseData, "a", "playerMode");           // playerMode
			renamer.rename(courseData, "b", "incrementalMode");      // incrementalMode
			renamer.rename(courseData, "c", "changeCardMode");       // changeCardMode
			renamer.rename(courseData, "d", "moneyMode");            // moneyMode
			renamer.rename(courseData, "e", "plusCount");            // plusCount
			renamer.rename(courseData, "f", "currentPlayer");        // currentPlayer
			renamer.rename(courseData, "g", "cardPlacedInThisMatch");// cardPlacedInThisMatch
			renamer.rename(courseData, "h", "cardsData");    // cardsData
			JsonValue cardsData = courseData.get("cardsData");
			if (cardsData != null) {
				renamer.rename(cardsData, "a", "list"); // cardsData/list;

				// cardsData/list;
				JsonValue cardData = cardsData.get("list");

				// Only the outer rows may lack "class" or "a". Each inner card must have class, a
				// and b, or get returns null and the call on it throws.
				if (cardData != null)
					for (int i = 0; i < cardData.size; i++) {
						JsonValue dataSubListData = cardData.get(i);

						if (dataSubListData.get("class") != null)
							dataSubListData.get("class").set("_Base.Functions.Lists.MyList");

						renamer.rename(dataSubListData, "a", "list"); // cardsData/list/list;

						JsonValue subList = dataSubListData.get("list");

						if (subList != null)
							for (int j = 0; j < subList.size; j++) {
								JsonValue cardData2 = subList.get(j);
								cardData2.get("class").set("_GameCustom.Cards.CardData");
								cardData2.get("a").setName("type"); // cardsData/list/list/type
								cardData2.get("b").setName("color"); // cardsData/list/list/color
							}
					}
			}
			JsonValue cardsInMiddle = renamer.rename(courseData, "i", "cardsInMiddle"); // cardsInMiddle

			if (cardsInMiddle != null) {
				JsonValue sub = renamer.rename(cardsInMiddle, "a", "list"); // cardsInMiddle/list

				// cardsInMiddle must hold an "a" list, because sub is used without a null check.
				for (int i = 0; i < sub.size; i++) {
					JsonValue cardData2 = sub.get(i);
					cardData2.get("class").set("_GameCustom.Cards.CardData");
					cardData2.get("a").setName("type"); // cardsInMiddle/list/type
					cardData2.get("b").setName("color"); // cardsInMiddle/list/color
				}
			}
			renamer.rename(courseData, "j", "currentCardColor");// currentCardColor
			renamer.rename(courseData, "k", "turnDirection");   // turnDirection
			renamer.rename(courseData, "l", "levelTime");       // levelTime
		}
		renamer.rename(jsonValue, "i", "tutorialCompleted");    // tutorialCompleted
		renamer.rename(jsonValue, "j", "incrementalModeInfo");  // incrementalModeInfo
		renamer.rename(jsonValue, "k", "changeCardModeInfo");   // changeCardModeInfo

		JsonValue firebaseData = renamer.rename(jsonValue, "l", "firebaseData");
		if (firebaseData != null) {
			renamer.rename(firebaseData, "a", "totalGameStart");
			renamer.rename(firebaseData, "b", "gameCountOfToday");
			renamer.rename(firebaseData, "c", "totalGameQuit");
			renamer.rename(firebaseData, "d", "totalPercentQuit");
			renamer.rename(firebaseData, "e", "totalGameComplete");
			renamer.rename(firebaseData, "f", "totalGameWin");
			renamer.rename(firebaseData, "g", "totalPercentWin");
			renamer.rename(firebaseData, "h", "lastPlayingDay");
		}

		renamer.rename(jsonValue, "m", "playerLoseInARow"); // playerLoseInARow
		renamer.rename(jsonValue, "n", "gameSpeedFast");    // gameSpeedFast

		JsonValue playerWinRate = renamer.rename(jsonValue, "o", "playerWinRate");
		// A wrapper object holds one inner "a", renamed to "value"; the wrapper itself may be
		// absent.
		if (playerWinRate != null && playerWinRate.get("a") != null)
			playerWinRate.get("a").setName("value");        // playerWinRate

		JsonValue cardPlaceNumToLetPlayerWinFast = renamer.rename(jsonValue, "p", "cardPlaceNumToLetPlayerWinFast");
		if (cardPlaceNumToLetPlayerWinFast != null && cardPlaceNumToLetPlayerWinFast.get("a") != null)
			cardPlaceNumToLetPlayerWinFast.get("a").setName("value");// cardPlaceNumToLetPlayerWinFast

		JsonValue playerMaxLoseInARow = renamer.rename(jsonValue, "q", "playerMaxLoseInARow");
		if (playerMaxLoseInARow != null && playerMaxLoseInARow.get("a") != null)
			playerMaxLoseInARow.get("a").setName("value");  // playerMaxLoseInARow

		JsonValue playerDrawGoodCardRate = renamer.rename(jsonValue, "r", "playerDrawGoodCardRate");
		if (playerDrawGoodCardRate != null && playerDrawGoodCardRate.get("a") != null)
			playerDrawGoodCardRate.get("a").setName("value"); // playerDrawGoodCardRate

		// money: c(value) d(oldValue) e(hash)
		JsonValue money = renamer.rename(jsonValue, "s", "money"); // money
		// Money keys start at c, so any a or b inside money keep their names.
		if (money != null) {
			JsonValue moneyValue = renamer.rename(money, "c", "value"); // money.value
			// The value is itself a wrapper like those above; SaveUpgrader reads money.value.value.
			renamer.rename(moneyValue, "a", "value"); // money.value.value
			renamer.rename(money, "d", "oldValue"); // money.oldValue
			renamer.rename(money, "e", "hash");     // money.hash
		}

		// Returns compact JSON text, which the caller parses again.
		return jsonValue.toJson(JsonWriter.OutputType.json);
	}

	/**
	 * Checks whether the raw JSON uses the obfuscated version-100 format.
	 */
	public static final boolean isVersion100Json(String jsonData) {
		// A text match rather than a parse: it needs no whitespace around the colon, and a "b" key
		// anywhere in the text counts.
		return jsonData.contains("\"b\":100");// obfuscated version key "b" equals 100
	}
}
