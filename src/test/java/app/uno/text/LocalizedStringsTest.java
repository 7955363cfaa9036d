/*
 * Checks that GameBase.texts resolves each string against GameBase.settings.value.languageKey at
 * every getText call, so changing the key switches all texts with no reload. The key is shared
 * static state, so it is saved before each test and restored after it, keeping a chosen language
 * from leaking into other tests. exitIn sets the key and returns the exit text, and later lookups
 * in the same test read the language it left set.
 */
package app.uno.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.GameBase;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The texts the game reads through GameBase.texts follow Config.ConfigData.languageKey. */
public class LocalizedStringsTest {

    private String savedKey;

    @Before
    public void saveKey() {
        savedKey = GameBase.settings.value.languageKey;
    }

    @After
    public void restoreKey() {
        GameBase.settings.value.languageKey = savedKey;
    }

    private String exitIn(String code) {
        GameBase.settings.value.languageKey = code;
        return GameBase.texts.exitStrings.getText();
    }

    @Test
    public void theKeyPicksVietnameseFrenchOrRussian() {
        assertEquals("Thoát", exitIn("vi"));
        assertEquals("Đang tải...", GameBase.texts.loadingLabel.getText());
        assertEquals("Sortie", exitIn("fr"));
        assertEquals("Du son", GameBase.texts.soundLabel.getText());
        assertEquals("Выход", exitIn("ru"));
        assertEquals("Загрузка...", GameBase.texts.loadingLabel.getText());
    }

    @Test
    public void unknownKeyGivesEnglish() {
        // "de" is not one of the known codes, so every text falls back to English.
        assertEquals("Exit", exitIn("de"));
        assertEquals("Loading...", GameBase.texts.loadingLabel.getText());
    }

    @Test
    public void spanishPortugueseAndFrenchTextsAreTheirOwn() {
        LocalizedStrings texts = GameBase.texts;
        exitIn("es");
        assertEquals("Cambio", texts.changeLabel.getText());
        assertEquals("Haga clic para obtener recompensa!", texts.rewardHint.getText());
        exitIn("pt");
        assertEquals("Mudança", texts.changeLabel.getText());
        assertEquals("Clique para obter recompensa!", texts.rewardHint.getText());
        exitIn("fr");
        assertEquals("Oublié\nUnoo!", texts.forgotUnooBanner.getText());
        // The actual text is passed as the failure message, so a mismatch prints what the French
        // hint really was.
        assertTrue(texts.noCardHint.getText(), texts.noCardHint.getText().contains("\n\nCliquez pour "));
    }

    @Test
    public void eachOfTheTenCodesPicksItsOwnLanguage() {
        // The loading text differs in all ten languages, so a code that falls back to another
        // language gives a different string than its index.
        for (int i = 0; i < 10; i++) {
            // Index i of the code list pairs with index i of each text. byIndex reads that
            // language directly, while getText follows the key, so the two agree only when the
            // code selects its own language.
            String code = GameBase.languageOptions.languageCodes.byIndex(i);
            GameBase.settings.value.languageKey = code;
            // The code is the failure message, naming the language that fell back.
            assertEquals(code, GameBase.texts.loadingLabel.byIndex(i), GameBase.texts.loadingLabel.getText());
            assertEquals(code, GameBase.languageOptions.languageNames.byIndex(i), GameBase.languageOptions.languageNames.getText());
        }
    }
}
