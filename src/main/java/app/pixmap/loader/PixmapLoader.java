package app.pixmap.loader;

import com.badlogic.gdx.utils.Array;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;

/**
 * Loads bytes from the file in loadAsync and hands the built Pixmap to loadSync through the pixmap
 * field, so loadAsync must run before the matching loadSync.
 */
public class PixmapLoader extends AsynchronousAssetLoader<Pixmap, PixmapLoader.PixmapParameter> {
    public Pixmap pixmap;

    public PixmapLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, PixmapParameter parameter) {
        // Cleared first so a failed read leaves no earlier result for loadSync to return.
        pixmap = null;
        byte[] bytes = app.asset.FileCodec.readFile(file);
        pixmap = new Pixmap(bytes, 0, bytes.length);
    }

    @Override
    public Pixmap loadSync(AssetManager manager, String fileName, FileHandle file, PixmapParameter parameter) {
        Pixmap pixmap = this.pixmap;
        // Cleared on hand-off so each loaded object is returned only once.
        this.pixmap = null;
        return pixmap;
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, PixmapParameter parameter) {
        return null;
    }

    static public class PixmapParameter extends AssetLoaderParameters<Pixmap> {
    }
}
