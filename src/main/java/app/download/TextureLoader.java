/*
 * Downloads an image on a new background thread, decodes it into a Pixmap and pads it to a
 * power-of-two size. Texture creation is then handed to the render thread, which sets the result
 * on the image component. Failed downloads and decoding errors are dropped silently.
 */
package app.download;

import app.ui.component.graphic.ImageComponent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;

public class TextureLoader {

    public static void loadTextureAsync(String url, ImageComponent imageComponent) {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                try {

                    byte[] imageData = Downloader.download(url);

                    if (imageData == null) {
                        return;
                    }

                    Pixmap pixmap = new Pixmap(imageData, 0, imageData.length);

                    // The image is copied into a pixmap with power-of-two dimensions
                    final int w = MathUtils.nextPowerOfTwo(pixmap.getWidth());
                    final int h = MathUtils.nextPowerOfTwo(pixmap.getHeight());

                    final Pixmap target = new Pixmap(w, h, pixmap.getFormat());
                    target.drawPixmap(pixmap, 0, 0, 0, 0, pixmap.getWidth(), pixmap.getHeight());
                    // The source is no longer needed once copied; target must stay alive until the
                    // posted runnable builds the texture from it.
                    pixmap.dispose();

                    // The texture has to be created on the rendering thread
                    Gdx.app.postRunnable(new Runnable(){
                        @Override
                        public void run() {

                            Texture texture = new Texture(target);

                            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                            imageComponent.setRegionObject(new com.badlogic.gdx.graphics.g2d.TextureRegion(texture));

                        }
                    });

                } catch (Exception e) {}

            }
        });

        thread.start();

    }

}
