package app.asset;

import app.level.LevelLoader;
import app.core.Debug;
import app.core.FileAccess;
import app.core.GameServices;
import app.util.callback.VoidAction;
import app.texture.asset.TextureAsset;
import app.pixmap.loader.PixmapLoader;
import app.timer.Job;
import app.timer.Scheduler;
import util.collect.LookupMap;
import util.collect.ObjectList;
import screen.GameBase;

import com.badlogic.gdx.utils.Array;

import g.b.a.o.g.h_2;
import g.b.a.o.g.m;
import g.b.a.r.a_2;
import g.b.a.s.k;
import g.b.a.s.s.l;

public class GameAssets extends GameBase {
	public static GameAssets instance;

	public static g.b.a.o.e_2 engine;

	public static final LookupMap<String, g.b.a.s.s.m> models = new LookupMap<>();

	public static final LookupMap<String, TextureAsset> textures = new LookupMap<>();

	public static final LookupMap<String, g.b.a.p.b_2> sounds = new LookupMap<>();

	public static final LookupMap<String, g.b.a.p.a_2> music = new LookupMap<>();

	public static final LookupMap<String, g.b.a.p.a_2> loopingMusic = new LookupMap<>();

	public static Scheduler scheduler;

	public static l currentScene;

	public static ObjectList<VoidAction> pendingCallbacks = new ObjectList<>();

	public Listener modelLoader;

	public Listener levelLoader;

	public Listener textureLoader;

	public Listener atlasLoader;

	public Listener loopingMusicLoader;

	public Listener soundLoader;

	public Listener musicLoader;

	public static boolean initialized;

	static {
		// Loaders are registered once at class load, before any file can be queued on engine.
		g.b.a.o.g.q.a_2 sceneAssets = new g.b.a.o.g.q.a_2();
		engine = new g.b.a.o.e_2(sceneAssets, false);
		engine.b0(g.b.a.p.a_2.class, new h_2(sceneAssets));
		engine.b0(k.class, new PixmapLoader(sceneAssets));
		engine.b0(g.b.a.p.b_2.class, new m(sceneAssets));
	}

	public GameAssets() {
		modelLoader = new Listener() {
			@Override
			public void handle(final a_2 file) {
				// Names already registered are skipped, so a repeated scan adds nothing.
				boolean isModel = file.k().endsWith(GameServices.backend.getName()) || file.k().endsWith(GameServices.backend.getModelExtension());
				if (isModel) {
					if (getModels().containsKey(file.l())) {
						return;
					}
					// When LevelLoader.isSoundOn() is false, building waits in pendingCallbacks
					// until runPendingCallbacks runs. Otherwise the file is read and registered at
					// once.
					if (!LevelLoader.isSoundOn()) {
						engine.Y(file.n(), k.class);
						pendingCallbacks.add(new VoidAction() {
							@Override
							public void invoke() {
								k pixmap = engine.t(file.n(), k.class);
								g.b.a.s.m modelData = new g.b.a.s.m(pixmap);
								modelData.u(g.b.a.s.m.b_2.Linear, g.b.a.s.m.b_2.Linear);
								g.b.a.s.s.m model = new g.b.a.s.s.m(modelData);
								getModels().putValue(file.l(), model);
							}
						});
					} else {
						byte[] bytes = FileCodec.readFile(file);
						k pixmap = new k(bytes, 0, bytes.length);
						g.b.a.s.m modelData = new g.b.a.s.m(pixmap);
						modelData.u(g.b.a.s.m.b_2.Linear, g.b.a.s.m.b_2.Linear);
						g.b.a.s.s.m model = new g.b.a.s.s.m(modelData);
						getModels().putUnique(file.l(), model);
					}
				}
			}
		};
		levelLoader = new Listener() {
			@Override
			public void handle(final a_2 file) {
				boolean isLevel = file.k().endsWith(GameServices.backend.getLevelExtension());
				if (isLevel) {
					if (!LevelLoader.isSoundOn()) {
						// openFile is paired with unlock. On this path unlock runs only when the
						// pending callback runs.
						GameServices.backend.openFile(file);
						final Array<a_2> files = collectChunks(file);
						unloadAll(files);

						pendingCallbacks.add(new VoidAction() {
							@Override
							public void invoke() {
								Array<k> models = readModels(files);
								ModelLevel scene = new ModelLevel(file, file, models);
								GameServices.backend.unlock(file);
								for (l.b_2 model : scene.i()) {
									getModels().putUnique(model.i, model);
								}
							}
						});
					} else {
						GameServices.backend.openFile(file);
						l scene = LevelLoader.createLevelData(file, file);
						GameServices.backend.unlock(file);
						for (l.b_2 model : scene.i()) {
							getModels().putUnique(model.i, model);
						}

						// get(0) on an empty Array throws, so scene.i() must hold at least one
						// entry.
						scene.i().get(0).f().u(g.b.a.s.m.b_2.Linear, g.b.a.s.m.b_2.Linear);
					}
				}
			}
		};
		textureLoader = new Listener() {
			@Override
			public void handle(a_2 file) {
				if (file.k().endsWith(GameServices.backend.getTextureExtension()) && !getTextures().containsKey(file.l())) {
					TextureAsset texType = new TextureAsset();
					texType.load(file, file.m());
					getTextures().putUnique(file.l(), texType);
				}
			}
		};
		// Has no name check. It reads getCurrentScene(), and within this class it is scheduled
		// only from loadLevelFile's callback, after the scene is set.
		atlasLoader = new Listener() {
			@Override
			public void handle(final a_2 file) {
				if (!getTextures().containsKey(file.l())) {
					GameServices.backend.openFile(file);

					TextureAsset texType = new TextureAsset();
					texType.loadForLevel(file, getCurrentScene());
					getTextures().putUnique(file.l(), texType);

					GameServices.backend.unlock(file);
				}
			}
		};
		loopingMusicLoader = new Listener() {
			@Override
			public void handle(final a_2 file) {
				boolean isMp3 = shouldLoopMusic(file);
				if (isMp3) {
					// Exceptions from queuing or lookup are dropped, and the file then gets no
					// entry in its map.
					try {
						engine.Y(file.n(), g.b.a.p.a_2.class);
						pendingCallbacks.add(new VoidAction() {
							@Override
							public void invoke() {
								try {
									g.b.a.p.a_2 sound = engine.t(file.n(), g.b.a.p.a_2.class);
									sound.D(true);
									loopingMusic.putUnique(file.l(), sound);
								} catch (Exception e) {

								}
							}
						});
					} catch (Exception e) {

					}
				}
			}
		};
		soundLoader = new Listener() {
			@Override
			public void handle(final a_2 file) {
				boolean isSound = isAudioFile(file);
				if (isSound) {
					try {
						engine.Y(file.n(), g.b.a.p.b_2.class);
						pendingCallbacks.add(new VoidAction() {
							@Override
							public void invoke() {
								try {
									g.b.a.p.b_2 sound = engine.t(file.n(), g.b.a.p.b_2.class);
									getSoundMap().putUnique(file.l(), sound);
								} catch (Exception e) {

								}
							}
						});
					} catch (Exception e) {

					}
				}
			}
		};
		musicLoader = new Listener() {
			@Override
			public void handle(final a_2 file) {
				boolean isMusic = isAudioFile(file);
				if (isMusic) {
					try {
						engine.Y(file.n(), g.b.a.p.a_2.class);
						pendingCallbacks.add(new VoidAction() {
							@Override
							public void invoke() {
								try {
									g.b.a.p.a_2 sound = engine.t(file.n(), g.b.a.p.a_2.class);
									getMusicMap().putUnique(file.l(), sound);
								} catch (Exception e) {

								}
							}
						});
					} catch (Exception e) {

					}
				}
			}
		};
		// instance is set last, after every listener field is assigned.
		instance = this;
	}

	/**
	 * 	Collects the first file and the numbered files that follow it while they exist
	 */
	public static final Array<a_2> collectSequence(a_2 file) {
		Array<a_2> files = new Array<>();

		// The first file is added without the existence check applied to the numbered ones.
		a_2 first = FileAccess.getResourceFile(file.o() + GameServices.backend.getPrefix() + GameServices.backend.getTempPath());
		files.add(first);
		// Numbering starts at 2, and the first missing number ends the scan. With 2, 3 and 5
		// present, only the first file, 2 and 3 are returned.
		int value = 2;
		while (true) {
			a_2 copy = FileAccess.getResourceFile(first.o() + value + GameServices.backend.getTempPath());
			if (!copy.d()) {
				return files;
			}
			files.add(copy);
			value++;
		}
	}

	/**
	 * Keeps the order of files, which ModelLevel relies on to pair texture i with node i.
	 */
	public static final Array<k> toModels(Array<a_2> files) {
		Array<k> models = new Array<>();
		for (a_2 file : files) {
			models.add(engine.t(file.n(), k.class));
		}
		return models;
	}

	public static final void unloadFiles(Array<a_2> files) {
		for (a_2 file : files) {
			engine.Y(file.n(), k.class);
		}
	}

	public void initialize() {
		// Only markInitialized sets this flag. Until it is called, every call schedules all jobs
		// again.
		if (initialized) {
			return;
		}

		scheduler = GameServices.timer.newScheduler();
		scheduler.setThreadCount(1);

		scheduler.schedule(new Job() {
			@Override
			public void run() {
				scheduleLoad(GameAssets.this, GameServices.backend.getLevelPath(), modelLoader);
			}
		});

		scheduler.schedule(new Job() {
			@Override
			public void run() {
				scheduleLoad(GameAssets.this, GameServices.backend.getMusicPath(), levelLoader);
			}
		});

		scheduler.schedule(new Job() {
			@Override
			public void run() {
				scheduleLoad(GameAssets.this, GameServices.backend.getSoundsPath(), textureLoader);
			}
		});

		scheduler.schedule(new Job() {
			@Override
			public void run() {
				loadLevelFile();
			}
		});

		scheduler.schedule(new Job() {
			@Override
			public void run() {
				scheduleLoad(GameAssets.this, GameServices.backend.getFontPath(), loopingMusicLoader);
			}
		});

		scheduler.schedule(new Job() {
			@Override
			public void run() {
				scheduleLoad(GameAssets.this, GameServices.backend.getAtlasPath(), soundLoader);
			}
		});

		scheduler.schedule(new Job() {
			@Override
			public void run() {
				scheduleLoad(GameAssets.this, GameServices.backend.getDefaultPath(), musicLoader);
			}
		});

		scheduler.schedule(new Job() {
			@Override
			public void run() {
				loadScoreFonts();
			}
		});

	}

	public final void queueFileByPath(String path, final Listener callback) {
		final a_2 file = FileAccess.getResourceFile(path);
		// If the check on the resolved file fails, nothing is scheduled and no error is raised.
		if (file.d()) {
			scheduler.schedule(new Job() {
				@Override
				public void run() {
					queueFileInstance(GameAssets.this, file, callback);
				}
			});
		}
	}

	public final void queueFile(final a_2 file, final Listener callback) {
		boolean isDirectory = file.g();
		// Directories expand to one job per child, and each child passes back through queueFile.
		// Nested folders are therefore walked one level per job.
		if (isDirectory) {
			scheduler.schedule(new Job() {
				@Override
				public void run() {
					loadModelInstance(GameAssets.this, file, callback);
				}
			});
		} else {
			scheduler.schedule(new Job() {
				@Override
				public void run() {
					notifyInstance(GameAssets.this, file, callback);
				}
			});
		}
	}

	public final void queueFiles(final a_2 file, final Listener callback) {
		for (final a_2 child : file.i()) {
			scheduler.schedule(new Job() {
				@Override
				public void run() {
					queueFileInstance(GameAssets.this, child, callback);
				}
			});
		}
	}

	public final void notifyListener(final a_2 file, final Listener callback) {
		// The listener runs in a job of its own, not inline with queueFile.
		scheduler.schedule(new Job() {
			@Override
			public void run() {
				callback.handle(file);
			}
		});
	}

	public final void loadLevelFile() {
		final a_2 file = FileAccess.getResourceFile(GameServices.backend.getLevelsPath());
		if (file.d()) {
			// The file stays opened until the pending callback calls unlock.
			GameServices.backend.openFile(file);

			final Array<a_2> files = collectSequence(file);
			unloadFiles(files);

			pendingCallbacks.add(new VoidAction() {
				@Override
				public void invoke() {
					Array<k> models = readModels(files);
					// The scene is set before the atlas load is scheduled, because atlasLoader
					// reads getCurrentScene().
					setCurrentScene(new ModelLevel(file, file, models));
					scheduleLoad(GameAssets.this, GameServices.backend.getLevelName(), atlasLoader);

					GameServices.backend.unlock(file);
				}
			});
		}
	}

	public static g.b.a.s.m loadModel(a_2 location) {
		engine.Y(location.n(), k.class);
		engine.n();
		k pixmap = engine.t(location.n(), k.class);
		g.b.a.s.m modelData = new g.b.a.s.m(pixmap);
		return modelData;
	}

	public static g.b.a.p.b_2 getSound(String value) {
		return sounds.getValue(value);
	}

	public static g.b.a.p.a_2 getMusic(String value) {
		return music.getValue(value);
	}

	public static g.b.a.s.s.m getFont(String font) {
		g.b.a.s.s.m model = models.getValue(font);
		// A missing name logs a warning and returns null, so callers must check the result.
		if (model == null) {
			Debug.logWarning("Not found " + font);
		}
		return model;
	}

	/**
	 * 	Runs the callbacks queued by the loaders, then clears them
	 */
	public static void runPendingCallbacks() {
		// If a callback throws, clear is skipped, and every callback, including those already run,
		// runs again on the next call.
		for (VoidAction callback : pendingCallbacks) {
			callback.invoke();
		}
		pendingCallbacks.clear();
	}

	public static void markInitialized() {
		initialized = true;
	}

	public static boolean isLoaded() {
		return engine.g0();
	}

	public static l getCurrentScene() {
		return currentScene;
	}

	public static TextureAsset getSoundAsset(String string) {
		return textures.getValue(string);
	}

	public static g.b.a.s.s.b_2 getShader(String string) {
		// Paths are joined with a backslash: root "res" and name "hud" give "res\hud" followed by
		// the model path.
		a_2 model = FileAccess.getResourceFile(GameServices.backend.getRootDir() + "\\" + string + GameServices.backend.getModelPath());
		engine.Y(model.n(), k.class);
		engine.n();
		k pixmap = engine.t(model.n(), k.class);
		g.b.a.s.m modelData = new g.b.a.s.m(pixmap);

		a_2 sounds = FileAccess.getResourceFile(GameServices.backend.getRootDir() + "\\" + string + GameServices.backend.getSoundExtension());
		// openFile and unlock bracket the scene construction, as in the level loaders.
		GameServices.backend.openFile(sounds);
		g.b.a.s.s.b_2 scene = new g.b.a.s.s.b_2(sounds, new g.b.a.s.s.m(modelData), false);
		scene.n().f().u(g.b.a.s.m.b_2.Linear, g.b.a.s.m.b_2.Linear);
		scene.h().q = true;

		GameServices.backend.unlock(sounds);
		return scene;
	}

	public static float getProgress() {
		return engine.R();
	}

	public static l setCurrentScene(l scene) {
		return currentScene = scene;
	}

	public static LookupMap getModels() {
		return models;
	}

	public static g.b.a.o.e_2 getEngine() {
		return engine;
	}

	public static LookupMap getTextures() {
		return textures;
	}

	public static LookupMap getSoundMap() {
		return sounds;
	}

	public static LookupMap getMusicMap() {
		return music;
	}

	public static boolean isAudio(a_2 file) {
		return isMp3(file);
	}

	/**
	 * All audio checks end here. The suffix test is case-sensitive, so ".MP3" does not match.
	 */
	public static boolean isMp3(a_2 file) {
		return file.k().endsWith(".mp3");
	}

	public static boolean shouldLoopMusic(a_2 file) {
		return GameAssets.isMp3(file);
	}

	public static boolean isAudioFile(a_2 file) {
		return isAudio(file);
	}

	public static Array collectChunks(a_2 file) {
		return collectSequence(file);
	}

	public static void unloadAll(Array files) {
		unloadFiles(files);
	}

	public static Array readModels(Array files) {
		return toModels(files);
	}

	public static Listener getAtlasLoader(GameAssets instance) {
		return instance.atlasLoader;
	}

	public static Listener getLevelLoader(GameAssets instance) {
		return instance.levelLoader;
	}

	public static Listener getModelLoader(GameAssets instance) {
		return instance.modelLoader;
	}

	public static Listener getSoundLoader(GameAssets instance) {
		return instance.soundLoader;
	}

	public static Listener getTextureLoader(GameAssets instance) {
		return instance.textureLoader;
	}

	public static Listener getMusicLoader(GameAssets instance) {
		return instance.musicLoader;
	}

	public static Listener getLoopingMusicLoader(GameAssets instance) {
		return instance.loopingMusicLoader;
	}

	public static void scheduleLoad(GameAssets instance, String path, Listener callback) {
		instance.queueFileByPath(path, callback);
	}

	public static void queueFileInstance(GameAssets instance, a_2 file, Listener value) {
		instance.queueFile(file, value);
	}

	public static void loadModelInstance(GameAssets instance, a_2 file, Listener callback) {
		instance.queueFiles(file, callback);
	}

	public static void notifyInstance(GameAssets instance, a_2 file, Listener callback) {
		instance.notifyListener(file, callback);
	}

	public static void loadLevelFileInstance(GameAssets instance) {
		instance.loadLevelFile();
	}

	/**
	 * Called with each file a scan reaches. Most implementations filter by name themselves.
	 */
	public interface Listener {
		void handle(a_2 file);
	}
}
