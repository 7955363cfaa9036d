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

	public ModelLevel(FileHandle model, FileHandle animations, Array<Pixmap> textures) {
		TextureAtlas.TextureAtlasData data = new TextureAtlas.TextureAtlasData(model, animations.parent(), false);
		buildNodes(data, textures);
	}

	/**
	 * Texture i pairs with node i, so textures needs at least as many entries as there are nodes.
	 */
	public final void buildNodes(TextureAtlas.TextureAtlasData data, Array<Pixmap> textures) {
		ObjectMap objects = new ObjectMap<>();

		for (int i = 0; i < data.getPages().size; i++) {
			TextureAtlas.TextureAtlasData.Page modelNode = data.getPages().get(i);

			GLTexture modelInstance = new Texture(textures.get(i));
			modelInstance.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			modelInstance.setWrap(modelNode.uWrap, modelNode.vWrap);

			((ObjectSet) getTextures()).add(modelInstance);
			// linkNodes resolves animations through this node-to-instance map, so every node must
			// be built first.
			objects.put(modelNode, modelInstance);
		}
		linkNodes(data, objects);
	}

	public final void linkNodes(TextureAtlas.TextureAtlasData data, ObjectMap<TextureAtlas.TextureAtlasData.Page, Texture> objects) {
		for (TextureAtlas.TextureAtlasData.Region nodeAnimation : data.getRegions()) {
			TextureAtlas.AtlasRegion animation;
			int lead = nodeAnimation.width;
			int trail = nodeAnimation.height;
			// When rotate is set, lead and trail swap places: lead 2 and trail 5 are passed as 5, 2.
			animation = new TextureAtlas.AtlasRegion(objects.get(nodeAnimation.page), nodeAnimation.left, nodeAnimation.top, nodeAnimation.rotate ? trail : lead, nodeAnimation.rotate ? lead : trail);
			animation.index = nodeAnimation.index;
			animation.name = nodeAnimation.name;
			animation.offsetX = nodeAnimation.offsetX;
			animation.offsetY = nodeAnimation.offsetY;
			animation.originalHeight = nodeAnimation.originalHeight;
			animation.originalWidth = nodeAnimation.originalWidth;
			animation.rotate = nodeAnimation.rotate;
			animation.names = nodeAnimation.names;
			animation.values = nodeAnimation.values;
			if (nodeAnimation.flip) {
				animation.flip(false, true);
			}
			getRegions().add(animation);
		}
	}
}
