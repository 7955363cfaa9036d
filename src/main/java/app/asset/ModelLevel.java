package app.asset;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;

import g.b.a.s.h_2;
import g.b.a.s.k;
import g.b.a.s.m;
import g.b.a.s.s.l;

public class ModelLevel extends l {

	public ModelLevel(g.b.a.r.a_2 model, g.b.a.r.a_2 animations, Array<k> textures) {
		l.d_2 data = new l.d_2(model, animations.m(), false);
		buildNodes(data, textures);
	}

	/**
	 * Texture i pairs with node i, so textures needs at least as many entries as there are nodes.
	 */
	public final void buildNodes(l.d_2 data, Array<k> textures) {
		ObjectMap objects = new ObjectMap<>();

		for (int i = 0; i < data.a().size; i++) {
			l.d_2.a_2 modelNode = data.a().get(i);

			h_2 modelInstance = new m(textures.get(i));
			modelInstance.u(m.b_2.Linear, m.b_2.Linear);
			modelInstance.A(modelNode.g, modelNode.h);

			((ObjectSet) n()).add(modelInstance);
			// linkNodes resolves animations through this node-to-instance map, so every node must
			// be built first.
			objects.put(modelNode, modelInstance);
		}
		linkNodes(data, objects);
	}

	public final void linkNodes(l.d_2 data, ObjectMap<l.d_2.a_2, m> objects) {
		for (l.d_2.b_2 nodeAnimation : data.b()) {
			l.b_2 animation;
			int lead = nodeAnimation.l;
			int trail = nodeAnimation.m;
			// When h is set, lead and trail swap places: lead 2 and trail 5 are passed as 5, 2.
			animation = new l.b_2(objects.get(nodeAnimation.a), nodeAnimation.j, nodeAnimation.k, nodeAnimation.h ? trail : lead, nodeAnimation.h ? lead : trail);
			animation.h = nodeAnimation.b;
			animation.i = nodeAnimation.c;
			animation.j = nodeAnimation.d;
			animation.k = nodeAnimation.e;
			animation.o = nodeAnimation.g;
			animation.n = nodeAnimation.f;
			animation.p = nodeAnimation.h;
			animation.r = nodeAnimation.o;
			animation.s = nodeAnimation.p;
			if (nodeAnimation.n) {
				animation.a(false, true);
			}
			i().add(animation);
		}
	}
}
