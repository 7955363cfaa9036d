package app.asset;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GLTexture;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class ModelLevel extends TextureAtlas {

	public ModelLevel(FileHandle packFile, FileHandle imagesDir, Array<Pixmap> pages) {
		TextureAtlas.TextureAtlasData data = new TextureAtlas.TextureAtlasData(packFile, imagesDir.parent(), false);
		loadPages(data, pages);
	}

	/**
	 * Pixmap i becomes the texture of page i, so pages needs at least as many entries as there are pages.
	 */
	public final void loadPages(TextureAtlas.TextureAtlasData data, Array<Pixmap> pages) {
		ObjectMap pageTextures = new ObjectMap<>();

		for (int i = 0; i < data.getPages().size; i++) {
			TextureAtlas.TextureAtlasData.Page page = data.getPages().get(i);

			GLTexture texture = new Texture(pages.get(i));
			texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			texture.setWrap(page.uWrap, page.vWrap);

			((ObjectSet) getTextures()).add(texture);
			// loadRegions finds each region's texture through this page-to-texture map, so every page
			// must be built first.
			pageTextures.put(page, texture);
		}
		loadRegions(data, pageTextures);
	}

	public final void loadRegions(TextureAtlas.TextureAtlasData data, ObjectMap<TextureAtlas.TextureAtlasData.Page, Texture> pageTextures) {
		for (TextureAtlas.TextureAtlasData.Region regionData : data.getRegions()) {
			TextureAtlas.AtlasRegion region;
			int width = regionData.width;
			int height = regionData.height;
			// When rotate is set, width and height swap places: width 2 and height 5 are passed as 5, 2.
			region = new TextureAtlas.AtlasRegion(pageTextures.get(regionData.page), regionData.left, regionData.top, regionData.rotate ? height : width, regionData.rotate ? width : height);
			region.index = regionData.index;
			region.name = regionData.name;
			region.offsetX = regionData.offsetX;
			region.offsetY = regionData.offsetY;
			region.originalHeight = regionData.originalHeight;
			region.originalWidth = regionData.originalWidth;
			region.rotate = regionData.rotate;
			region.names = regionData.names;
			region.values = regionData.values;
			if (regionData.flip) {
				region.flip(false, true);
			}
			getRegions().add(region);
		}
	}
}
