/*
 * Builds a ModelLevel from a two-page atlas text, written to a temporary file, and two blank
 * pixmaps. libGDX natives are loaded and GL is stubbed so textures can be created without a
 * display. The tests then check that each region carries its named values, its geometry and flags,
 * and the texture of its own page. The pixmaps are given in page order, so the 64x64 one belongs
 * to page1 and the 32x32 one to page2.
 */
package app.asset;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxNativesLoader;
import host.GlStubs;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** ModelLevel builds a TextureAtlas from a pack file and pixmaps given in page order. */
public class ModelLevelTest {
    /**
     * A blank line separates the pages. page1 holds button, with split and pad values, and the
     * rotated arrow; page2 holds star alone.
     */
    private static final String PACK = "\n"
            + "page1.png\nsize: 64, 64\nformat: RGBA8888\nfilter: Nearest, Nearest\nrepeat: x\n"
            + "button\n  rotate: false\n  xy: 0, 0\n  size: 20, 10\n  split: 1, 2, 3, 4\n  pad: 5, 6, 7, 8\n"
            + "  orig: 20, 10\n  offset: 0, 0\n  index: -1\n"
            + "arrow\n  rotate: true\n  xy: 30, 0\n  size: 8, 16\n  orig: 9, 17\n  offset: 1, 2\n  index: 3\n"
            + "\n"
            + "page2.png\nsize: 32, 32\nformat: RGBA8888\nfilter: Linear, Linear\nrepeat: none\n"
            + "star\n  rotate: false\n  xy: 0, 0\n  size: 32, 32\n  orig: 32, 32\n  offset: 0, 0\n  index: -1\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ModelLevel level;

    @Before
    public void build() throws Exception {
        // Pixmap allocates native memory, so the natives must be loaded before the pixmaps are
        // created below.
        GdxNativesLoader.load();
        // GL calls made while textures are created go to stubs, so no real context is needed.
        Gdx.gl = Gdx.gl20 = GlStubs.gl20();
        // Texture asks Gdx.graphics for the anisotropic filter extension: none here.
        Gdx.graphics = (Graphics) Proxy.newProxyInstance(Graphics.class.getClassLoader(), new Class<?>[] {Graphics.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
        File pack = folder.newFile("level.atlas");
        Files.write(pack.toPath(), PACK.getBytes("UTF-8"));
        Array<Pixmap> pixmaps = new Array<>();
        pixmaps.add(new Pixmap(64, 64, Pixmap.Format.RGBA8888));
        pixmaps.add(new Pixmap(32, 32, Pixmap.Format.RGBA8888));
        FileHandle file = new FileHandle(pack);
        level = new ModelLevel(file, file, pixmaps);
    }

    @Test
    public void splitsAndPadsAreCopiedAsNamedValues() {
        AtlasRegion button = level.findRegion("button");
        // The names come out in the order the pack lists them: split before pad.
        assertArrayEquals(new String[] {"split", "pad"}, button.names);
        assertArrayEquals(new int[] {1, 2, 3, 4}, button.findValue("split"));
        assertArrayEquals(new int[] {5, 6, 7, 8}, button.findValue("pad"));
    }

    @Test
    public void regionFieldsAreCopied() {
        assertEquals(3, level.getRegions().size);
        AtlasRegion arrow = level.findRegion("arrow");
        assertTrue(arrow.rotate);
        // A rotated region is stored with width and height swapped.
        assertEquals(16, arrow.getRegionWidth());
        assertEquals(8, arrow.getRegionHeight());
        // X comes straight from xy: 30, 0. The offset of 1, 2 and the orig of 9, 17 below are also
        // copied unchanged.
        assertEquals(30, arrow.getRegionX());
        assertEquals(3, arrow.index);
        assertEquals(1f, arrow.offsetX, 0f);
        assertEquals(2f, arrow.offsetY, 0f);
        assertEquals(9, arrow.originalWidth);
        assertEquals(17, arrow.originalHeight);
        assertFalse(level.findRegion("button").rotate);
    }

    @Test
    public void pixmapIsPairedWithPageInOrderWithLinearFilterAndThePageWrap() {
        Texture first = level.findRegion("button").getTexture();
        Texture second = level.findRegion("star").getTexture();
        // button and arrow are both on page1, so they share one Texture instance, while star on
        // page2 gets another.
        assertSame(first, level.findRegion("arrow").getTexture());
        assertNotSame(first, second);
        assertEquals(64, first.getWidth());
        assertEquals(32, second.getWidth());
        assertEquals(2, level.getTextures().size);
        // The page asks for Nearest, but every texture is filtered Linear.
        assertEquals(Texture.TextureFilter.Linear, first.getMinFilter());
        assertEquals(Texture.TextureFilter.Linear, first.getMagFilter());
        // repeat: x sets only U to Repeat and leaves V at ClampToEdge; repeat: none on page2
        // clamps both.
        assertEquals(Texture.TextureWrap.Repeat, first.getUWrap());
        assertEquals(Texture.TextureWrap.ClampToEdge, first.getVWrap());
        assertEquals(Texture.TextureWrap.ClampToEdge, second.getUWrap());
    }
}
