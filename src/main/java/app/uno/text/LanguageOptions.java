package app.uno.text;

import app.localization.base.LocalizedText;
import app.core.Debug;

public class LanguageOptions {

	/**
	 * Subclasses must implement every language, and both lookups below call only these ten
	 * methods.
	 */
	public static abstract class LocalizedString<TValue> {
		public abstract TValue english();
		public abstract TValue spanish();
		public abstract TValue filipino();
		public abstract TValue french();
		public abstract TValue indonesian();
		public abstract TValue japanese();
		public abstract TValue portuguese();
		public abstract TValue russian();
		public abstract TValue thai();
		public abstract TValue vietnamese();

		/** Picks the value for the language at the given index. */
		public TValue byIndex(int i) {
			// The argument order here, not the declaration order above, sets which language each
			// index selects: English comes first, Vietnamese second. Reordering changes what every
			// index returns.
			return Debug.choose(i, english(), vietnamese(), spanish(), portuguese(), filipino(), indonesian(), french(), thai(), japanese(), russian());
		}

		/** Converts the language-code string to an actual value */
		public TValue forLanguageCode(String lang) {
			// A null code throws NullPointerException from the String switch. Any code without a
			// case returns English. "ja" is the device code for Japanese, "jp" the one languageCodes gives.
			switch (lang) {
				case "vi": return vietnamese();
				case "es": return spanish();
				case "pt": return portuguese();
				case "fil": return filipino();
				case "in": return indonesian();
				case "fr": return french();
				case "ru": return russian();
				case "jp": case "ja": return japanese();
				case "th": return thai();
				default: return english();
			}
		}
	}

	/** Language code of each language. */
	public LocalizedText languageCodes = new LocalizedText() {
		@Override public String english() { return "en"; }
		@Override public String spanish() { return "es"; }
		@Override public String filipino() { return "fil"; }
		@Override public String french() { return "fr"; }
		@Override public String indonesian() { return "in"; }
		@Override public String russian() { return "ru"; }
		@Override public String portuguese() { return "pt"; }
		@Override public String japanese() { return "jp"; }
		@Override public String thai() { return "th"; }
		@Override public String vietnamese() { return "vi"; }
	};

	/** Display name of each language. */
	public LocalizedText languageNames = new LocalizedText() {
		@Override public String english() { return "English"; }
		@Override public String spanish() { return "Spanish"; }
		@Override public String filipino() { return "Filipino"; }
		@Override public String french() { return "French"; }
		@Override public String indonesian() { return "Indonesian"; }
		@Override public String russian() { return "P\u0443\u0441\u0441\u043a\u0438\u0439"; }
		@Override public String portuguese() { return "Portuguese"; }
		@Override public String japanese() { return "日本人"; }
		@Override public String thai() { return "Thai"; }
		@Override public String vietnamese() { return "Tiếng Việt"; }
	};

}
