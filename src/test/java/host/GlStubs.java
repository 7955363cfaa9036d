/*
 * Builds a GL20 proxy that lets libGDX create shaders, buffers, textures and framebuffers with no
 * real GPU. It hands out increasing ids, reports compile and link success, and answers every other
 * call with an empty default.
 */
package host;

import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/** A do-nothing GL20 for the tests' host: fresh ids, and shaders that compile and link. */
public final class GlStubs {
    private GlStubs() {
    }

    public static GL20 gl20() {
        // Counting starts at 1, because 0 stands for no object in GL.
        AtomicInteger ids = new AtomicInteger(1);
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (p, m, a) -> {
            String n = m.getName();
            Class<?> r = m.getReturnType();
            // Only compile and link status answer 1; every other parameter, such as the info log
            // length, answers 0.
            if (n.equals("glGetShaderiv") || n.equals("glGetProgramiv")) {
                int pname = (Integer) a[1];
                IntBuffer out = (IntBuffer) a[2];
                // An absolute put leaves the buffer's position where libGDX expects to read it.
                out.put(out.position(), pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
                return null;
            }
            if (n.equals("glGetIntegerv")) {
                IntBuffer out = (IntBuffer) a[1];
                out.put(out.position(), 0);
                return null;
            }
            // Example: the first glGenBuffer returns 1 and the next glCreateShader returns 2,
            // since all kinds share one counter.
            if ((n.startsWith("glGen") || n.startsWith("glCreate")) && r == int.class) return ids.getAndIncrement();
            if (n.equals("glCheckFramebufferStatus")) return GL20.GL_FRAMEBUFFER_COMPLETE;
            if (n.equals("toString")) return "StubGL20";
            // Object methods are answered on the proxy itself, so it works as a key and in
            // equality checks.
            if (n.equals("hashCode")) return System.identityHashCode(p);
            if (n.equals("equals")) return p == a[0];
            // glGetString returns a readable version; any other string query returns empty text.
            if (r == String.class) return n.equals("glGetString") ? "OpenGL ES 2.0 stub" : "";
            if (r == int.class) return 0;
            if (r == boolean.class) return false;
            if (r == float.class) return 0f;
            if (r == long.class) return 0L;
            return null;
        });
    }
}
