/*
 * Rewrites a parsed save tree, which already uses readable key names, from the version 100 layout
 * to the current one, in place. isVersion100 decides whether upgradeSaveFormat runs at all.
 * upgradeSaveFormat reshapes resumeData and then five top-level keys, each in its own try block,
 * so a failure drops only that key. Wrappers such as {"value":x} become a bare value under the
 * same name. Card lists become arrays of {cardType, cardColor} objects, and money loses one level
 * of nesting. Keys absent from the tree are skipped.
 */
package app.core.data.progress;

import app.config.json.codec.Codecs;
import app.core.GameBase;

import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonValue.ValueType;

/**
 * Migrates save data from the version 100 format.
 */
public class SaveUpgrader extends GameBase {

	/**
	 * Checks if the save JSON is at version 100 format.
	 */
	public static final boolean isVersion100(JsonValue jsonValue) {
		// The key is checked before asInt, so a tree without version gives false instead of a null
		// dereference.
		return jsonValue.get("version") != null && jsonValue.get("version").asInt() == 100;
	}

	/**
	 * Migrates the save data from the version 100 format.
	 * Includes resumeData (cardsInMiddle, cardsData), playerWinRate,
	 * cardPlaceNumToLetPlayerWinFast, playerMaxLoseInARow,
	 * playerDrawGoodCardRate, and money.
	 */
	public static final void upgradeSaveFormat(JsonValue jsonValue) {

		if (jsonValue.get("resumeData") != null) {
			try {
				// Both names are the same key, so the "old" and "new" variables refer to one node
				// and resumeData is edited in place.
				String oldCourseData = "resumeData";
				String newCourseData = "resumeData";

				JsonValue oldCourseJsonData = jsonValue.get(oldCourseData);
				JsonValue newCourseJsonData = jsonValue.get(newCourseData);

				// Check if the saved game data contains cards in middle data.
				JsonValue oldCardsInMiddleJsonData = oldCourseJsonData.get("cardsInMiddle");

				if (oldCardsInMiddleJsonData != null) {

					// Get the old cardsInMiddle list
					final String oldCardsInMiddleJsonDataListName = "list";

					// The old object is detached from resumeData here but still held in
					// oldCardsInMiddleJsonData, so the loop can read it. The rebuilt array is
					// appended afterwards under the same name.
					jsonValue.get(oldCourseData).remove("cardsInMiddle");

					JsonValue newCardsInMiddleJsonDataList = new JsonValue(ValueType.array);
					newCardsInMiddleJsonDataList.setName("cardsInMiddle");

					// Each card {"type":T,"color":C} becomes {"cardType":T,"cardColor":C}, and any
					// other keys on the card are dropped. A missing list makes the for-each throw,
					// and the catch then drops all of resumeData.
					for (JsonValue cardObject : oldCardsInMiddleJsonData.get(oldCardsInMiddleJsonDataListName)) {

						JsonValue cardObject2 = new JsonValue(ValueType.object);

						JsonValue cardType = new JsonValue(ValueType.stringValue);
						JsonValue cardColor = new JsonValue(ValueType.stringValue);

						cardType.setName("cardType");
						cardColor.setName("cardColor");

						cardType.set(cardObject.get("type").asString());
						cardColor.set(cardObject.get("color").asString());

						cardObject2.addChild(cardType);
						cardObject2.addChild(cardColor);

						newCardsInMiddleJsonDataList.addChild(cardObject2);
					}

					// Add the list to the newCourseJsonData
					newCourseJsonData.addChild(newCardsInMiddleJsonDataList);
				}

				// cardsData arrives as {"list":[{"list":[card,...]},...]} and leaves as
				// [[card,...],...]. Cards are converted the same way as in cardsInMiddle, with ""
				// as the default argument.
				if (newCourseJsonData.get("cardsData") != null) // If the cardsData exists in the newCourseJsonData
				{
					JsonValue oldCardsDataJsonData = newCourseJsonData.get("cardsData");

					final String oldCardsDataListName = "list";
					JsonValue oldCardsDataJsonDataList = oldCardsDataJsonData.get(oldCardsDataListName);

					JsonValue newCardsDataJsonDataList = new JsonValue(ValueType.array);
					newCardsDataJsonDataList.setName("cardsData");

					for (JsonValue cardData : oldCardsDataJsonDataList) {
						JsonValue subList = cardData.get(oldCardsDataListName);
						JsonValue newSubList = new JsonValue(ValueType.array);
						// A sub-list with no list key still adds an empty array. For example,
						// three entries whose middle one lacks list give [[...],[],[...]].
						if (subList != null) {
							for (JsonValue cardData2 : subList) {
								JsonValue cardObject2 = new JsonValue(ValueType.object);

								Codecs.stringCodec.writeNamed(cardObject2, "cardType",
										cardData2.get("type").asString(), "");
								Codecs.stringCodec.writeNamed(cardObject2, "cardColor",
										cardData2.get("color").asString(), "");

								newSubList.addChild(cardObject2);
							}
						}

						newCardsDataJsonDataList.addChild(newSubList);
					}

					// Delete the old cardsData
					newCourseJsonData.remove("cardsData");
					// Add the new cardsData
					newCourseJsonData.addChild(newCardsDataJsonDataList);
				}
			} catch (Exception e) {
				jsonValue.remove("resumeData");// If any error occurs, the resume data is dropped
			}
		}

		if (jsonValue.get("playerWinRate") != null) {
			try {
				JsonValue oldData = jsonValue.get("playerWinRate");

				// Because the key is removed before the write, a wrapper without value leaves
				// playerWinRate absent. A throwing asFloat also leaves it absent. The same pattern
				// holds for the next three keys.
				jsonValue.remove("playerWinRate");

				// Manual JSON-friendly write
				if (oldData.get("value") != null)
					Codecs.floatCodec.writeNamed(jsonValue, "playerWinRate", oldData.get("value").asFloat(), 0f);
			} catch (Exception e) {
				jsonValue.remove("playerWinRate");
			}
		}

		if (jsonValue.get("cardPlaceNumToLetPlayerWinFast") != null) {
			try {
				JsonValue oldData = jsonValue.get("cardPlaceNumToLetPlayerWinFast");

				jsonValue.remove("cardPlaceNumToLetPlayerWinFast");

				// Manual JSON-friendly write
				if (oldData.get("value") != null)
					Codecs.intCodec.writeNamed(jsonValue, "cardPlaceNumToLetPlayerWinFast",
							oldData.get("value").asInt(), 0);
			} catch (Exception e) {
				jsonValue.remove("cardPlaceNumToLetPlayerWinFast");
			}
		}

		if (jsonValue.get("playerMaxLoseInARow") != null) {
			try {
				JsonValue oldData = jsonValue.get("playerMaxLoseInARow");

				jsonValue.remove("playerMaxLoseInARow");

				// Manual JSON-friendly write
				if (oldData.get("value") != null)
					Codecs.intCodec.writeNamed(jsonValue, "playerMaxLoseInARow", oldData.get("value").asInt(), 0);
			} catch (Exception e) {
				jsonValue.remove("playerMaxLoseInARow");
			}
		}

		if (jsonValue.get("playerDrawGoodCardRate") != null) {
			try {
				JsonValue oldData = jsonValue.get("playerDrawGoodCardRate");

				jsonValue.remove("playerDrawGoodCardRate");

				// Manual JSON-friendly write
				if (oldData.get("value") != null)
					Codecs.floatCodec.writeNamed(jsonValue, "playerDrawGoodCardRate", oldData.get("value").asFloat(),
							0f);
			} catch (Exception e) {
				jsonValue.remove("playerDrawGoodCardRate");
			}
		}

		if (jsonValue.get("money") != null) {
			try {
				JsonValue oldData = jsonValue.get("money");

				jsonValue.remove("money");

				JsonValue newMoneyObject = new JsonValue(ValueType.object);
				newMoneyObject.setName("money");

				// The chained gets throw if value, value.value, oldValue or hash is missing. By
				// then money has already been removed, and the new object is added only after all
				// three writes, so a partial money object is never stored.
				Codecs.longCodec.writeNamed(newMoneyObject, "value", oldData.get("value").get("value").asLong(), 0L);
				Codecs.stringCodec.writeNamed(newMoneyObject, "oldValue", oldData.get("oldValue").asString(), "");
				Codecs.stringCodec.writeNamed(newMoneyObject, "hash", oldData.get("hash").asString(), "");

				jsonValue.addChild(newMoneyObject);
			} catch (Exception e) {
				jsonValue.remove("money");
			}
		}
	}
}
