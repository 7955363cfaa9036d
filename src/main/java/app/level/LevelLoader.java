/*
 * Records which thread renders and builds texture atlases from pack files; callers check
 * isRenderThread before building, because textures can only be made on the render thread.
 */
package app.level;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Atlas loading for GameAssets. Textures may only be made on the thread libGDX renders on; the
 * loaders run on the scheduler's thread and leave such work to the pending callbacks.
 */
public class LevelLoader {
    /** The thread libGDX renders on, set by the application listener when it is created. */
    public static Thread renderThread;

    /** Whether textures may be made now, that is whether this is the render thread. */
    public static boolean isRenderThread() {
        // False on every thread until renderThread is set, because no thread equals null.
        return Thread.currentThread() == renderThread;
    }

    /** Builds the atlas of a pack file at once, with its page images beside it. */
    public static TextureAtlas createAtlas(FileHandle packFile, FileHandle siblingFile) {
        // The page images are looked up in the sibling file's directory and loaded unflipped,
        // which is what the false argument means.
        return new TextureAtlas(new TextureAtlas.TextureAtlasData(packFile, siblingFile.parent(), false));
    }
}
