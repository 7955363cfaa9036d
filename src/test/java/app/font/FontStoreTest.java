/*
 * Checks that GameBase.currentLanguage.setLanguage changes the text of live TextLabel objects at
 * once and is stored in the settings. englishOnAFreshSave installs empty preferences, loads the
 * settings and picks English. It builds a TextActor root wired to a Node, sets Gdx.gl and
 * Gdx.graphics so that a texture can be made without a device, and gives the root an
 * ImageComponent before any label is attached. Every label uses ONE_FONT, which hands out the same
 * glyphless font for all ten languages, so only the text changes when the language does. The
 * restart check loads a new Config from a new SaveStore.
 */
package app.font;

import static org.junit.Assert.assertEquals;

import app.asset.PreferencesApp;
import app.asset.SaveStore;
import app.config3.Config;
import app.core.GameBase;
import app.scene.node.Node;
import app.screen.TextActor;
import app.texture.source.RegionSource;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.GdxNativesLoader;
import host.GlStubs;
import java.lang.reflect.Proxy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The language choice (GameBase.currentLanguage.setLanguage, from the language list). */
@RunWith(RobolectricTestRunner.class)
public class FontStoreTest {

    /** A font without glyphs, enough for a label's layout without GL. */
    private static final BitmapFont FONT = new BitmapFont(new BitmapFont.BitmapFontData(), new TextureRegion(), false);

    /**
     * Every language's font method returns FONT, so a language change never needs a real font
     * file.
     */
    private static final RegionSource ONE_FONT = new RegionSource() {
        @Override public BitmapFont english() { return FONT; }
        @Override public BitmapFont spanish() { return FONT; }
        @Override public BitmapFont filipino() { return FONT; }
        @Override public BitmapFont french() { return FONT; }
        @Override public BitmapFont indonesian() { return FONT; }
        @Override public BitmapFont japanese() { return FONT; }
        @Override public BitmapFont portuguese() { return FONT; }
        @Override public BitmapFont russian() { return FONT; }
        @Override public BitmapFont thai() { return FONT; }
        @Override public BitmapFont vietnamese() { return FONT; }
    };

    private TextActor root;

    @Before
    public void englishOnAFreshSave() {
        PreferencesApp.installEmpty();
        GameBase.settings.load();
        GameBase.currentLanguage.setLanguage("en");
        // The actor and its node point at each other: the actor through delegate, the node through
        // context.
        root = new TextActor();
        root.delegate = new Node("root");
        root.delegate.context = root;
        // A label sits on a node that has an image (a frame or a button): a 1x1 texture on a
        // do-nothing GL.
        GdxNativesLoader.load();
        // The Texture made below calls GL, so Gdx.gl and Gdx.gl20 are set to GlStubs.gl20 first.
        Gdx.gl = Gdx.gl20 = GlStubs.gl20();
        // A dynamic proxy answers every Graphics call with false when the method returns boolean,
        // and with null otherwise.
        Gdx.graphics = (Graphics) Proxy.newProxyInstance(Graphics.class.getClassLoader(), new Class<?>[] {Graphics.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? (Object) false : null);
        // The root gets a 1x1 RGBA image before any label is attached to it.
        new ImageComponent(root, new TextureRegion(new Texture(new Pixmap(1, 1, Pixmap.Format.RGBA8888))));
    }

    @Test
    public void aLanguageChoiceChangesTheTextOfALabelAtOnce() {
        // A label bound to exitStrings reads "Exit" in English.
        TextLabel label = new TextLabel(root, GameBase.texts.exitStrings, ONE_FONT);
        assertEquals("Exit", label.getText());

        // No new label is made; the existing one is expected to follow the language change.
        GameBase.currentLanguage.setLanguage("vi");

        assertEquals("Thoát", label.getText());
        // setLanguage also writes the key to the loaded settings.
        assertEquals("vi", GameBase.settings.value.languageKey);
    }

    @Test
    public void theChoiceIsKeptAfterARestart() {
        GameBase.currentLanguage.setLanguage("ru");

        // A new SaveStore and a freshly loaded Config show that "ru" was written to the
        // preferences.
        new SaveStore();
        Config settings = new Config();
        settings.load();
        assertEquals("ru", settings.value.languageKey);
    }

    @Test
    public void aRemovedLabelNoLongerFollowsTheLanguage() {
        TextLabel label = new TextLabel(root, GameBase.texts.exitStrings, ONE_FONT);
        // The label's detach hook unregisters its actions.
        label.onDispose();

        GameBase.currentLanguage.setLanguage("vi");

        // After onDispose the label keeps its English text when the language changes.
        assertEquals("Exit", label.getText());
    }
}
