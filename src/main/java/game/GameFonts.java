/*
 * Startup step that loads one bitmap font and installs it as GameBase.languageFont for all ten
 * languages.
 */
package game;

import app.asset.GameAssets;
import app.core.GameBase;
import app.texture.source.RegionSource;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Loads the text font that labels use by default (GameBase.languageFont), before any label exists.
 */
public class GameFonts {

    public static void loadFonts() {
        // Loaded once; the local is final so that each anonymous method below can capture it and
        // return this same object.
        final BitmapFont font = GameAssets.loadBitmapFont("debug_text");
        // The same font serves every language.
        GameBase.languageFont = new RegionSource() {
            @Override public BitmapFont english() { return font; }
            @Override public BitmapFont spanish() { return font; }
            @Override public BitmapFont filipino() { return font; }
            @Override public BitmapFont indonesian() { return font; }
            @Override public BitmapFont vietnamese() { return font; }
            @Override public BitmapFont french() { return font; }
            @Override public BitmapFont portuguese() { return font; }
            @Override public BitmapFont japanese() { return font; }
            @Override public BitmapFont russian() { return font; }
            @Override public BitmapFont thai() { return font; }
        };
    }
}
