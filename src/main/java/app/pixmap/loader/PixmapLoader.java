package app.pixmap.loader;

import com.badlogic.gdx.utils.Array;

import g.b.a.o.c_2;
import g.b.a.o.g.b_2;
import g.b.a.o.g.e_2;
import g.b.a.s.k;

/**
 * Loads bytes from the file in c and hands the built k to d through the pixmap field, so c must
 * run before the matching d.
 */
public class PixmapLoader extends b_2<k, PixmapLoader.PixmapParameter> {
    public k pixmap;

    public PixmapLoader(e_2 resolver) {
        super(resolver);
    }

    @Override
    public void c(g.b.a.o.e_2 manager, String fileName, g.b.a.r.a_2 file, PixmapParameter parameter) {
        // Cleared first so a failed read leaves no earlier result for d to return.
        pixmap = null;
        byte[] bytes = app.asset.FileCodec.readFile(file);
        pixmap = new k(bytes, 0, bytes.length);
    }

    @Override
    public k d(g.b.a.o.e_2 manager, String fileName, g.b.a.r.a_2 file, PixmapParameter parameter) {
        k pixmap = this.pixmap;
        // Cleared on hand-off so each loaded object is returned only once.
        this.pixmap = null;
        return pixmap;
    }

    @Override
    public Array<g.b.a.o.a_2> a(String fileName, g.b.a.r.a_2 file, PixmapParameter parameter) {
        return null;
    }

    static public class PixmapParameter extends c_2<k> {
    }
}
