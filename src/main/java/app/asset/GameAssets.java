package app.asset;

import app.level.LevelLoader;
import app.core.Debug;
import app.core.GameServices;
import app.util.callback.VoidAction;
import app.texture.asset.ParticleAsset;
import app.pixmap.loader.PixmapLoader;
import app.timer.Job;
import app.timer.Scheduler;
import util.collect.LookupMap;
import util.collect.ObjectList;
import app.core.GameBase;

import com.badlogic.gdx.utils.Array;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.MusicLoader;
import com.badlogic.gdx.assets.loaders.SoundLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class GameAssets extends GameBase {
	public static GameAssets instance;

	public static AssetManager engine;

	public static final LookupMap<String, TextureRegion> models = new LookupMap<>();

	public static final LookupMap<String, ParticleAsset> textures = new LookupMap<>();

	public static final LookupMap<String, Sound> sounds = new LookupMap<>();

	public static final LookupMap<String, Music> music = new LookupMap<>();

	public static final LookupMap<String, Music> loopingMusic = new LookupMap<>();

	public static Scheduler scheduler;

	public static TextureAtlas currentScene;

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
		InternalFileHandleResolver sceneAssets = new InternalFileHandleResolver();
		engine = new AssetManager(sceneAssets, false);
		engine.setLoader(Music.class, new MusicLoader(sceneAssets));
		engine.setLoader(Pixmap.class, new PixmapLoader(sceneAssets));
		engine.setLoader(Sound.class, new SoundLoader(sceneAssets));
	}

	public GameAssets() {
		modelLoader = new Listener() {
			@Override
			public void handle(final FileHandle file) {
				// Names already registered are skipped, so a repeated scan adds nothing.
				boolean isModel = file.name().endsWith(GameServices.backend.getName()) || file.name().endsWith(GameServices.backend.getModelExtension());
				if (isModel) {
					if (getModels().containsKey(file.nameWithoutExtension())) {
						return;
					}
					// When LevelLoader.isSoundOn() is false, building waits in pendingCallbacks
					// until runPendingCallbacks runs. Otherwise the file is read and registered at
					// once.
					if (!LevelLoader.isSoundOn()) {
						engine.load(file.path(), Pixmap.class);
						pendingCallbacks.add(new VoidAction() {
							@Override
							public void invoke() {
								Pixmap pixmap = engine.get(file.path(), Pixmap.class);
								Texture modelData = new Texture(pixmap);
								modelData.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
								TextureRegion model = new TextureRegion(modelData);
								getModels().putValue(file.nameWithoutExtension(), model);
							}
						});
					} else {
						byte[] bytes = FileCodec.readFile(file);
						Pixmap pixmap = new Pixmap(bytes, 0, bytes.length);
						Texture modelData = new Texture(pixmap);
						modelData.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
						TextureRegion model = new TextureRegion(modelData);
						getModels().putUnique(file.nameWithoutExtension(), model);
					}
				}
			}
		};
		levelLoader = new Listener() {
			@Override
			public void handle(final FileHandle file) {
				boolean isLevel = file.name().endsWith(GameServices.backend.getLevelExtension());
				if (isLevel) {
					if (!LevelLoader.isSoundOn()) {
						// openFile is paired with unlock. On this path unlock runs only when the
						// pending callback runs.
						GameServices.backend.openFile(file);
						final Array<FileHandle> files = collectChunks(file);
						unloadAll(files);

						pendingCallbacks.add(new VoidAction() {
							@Override
							public void invoke() {
								Array<Pixmap> models = readModels(files);
								ModelLevel scene = new ModelLevel(file, file, models);
								GameServices.backend.unlock(file);
								for (TextureAtlas.AtlasRegion model : scene.getRegions()) {
									getModels().putUnique(model.name, model);
								}
							}
						});
					} else {
						GameServices.backend.openFile(file);
						TextureAtlas scene = LevelLoader.createLevelData(file, file);
						GameServices.backend.unlock(file);
						for (TextureAtlas.AtlasRegion model : scene.getRegions()) {
							getModels().putUnique(model.name, model);
						}

						// get(0) on an empty Array throws, so scene.getRegions() must hold at least one
						// entry.
						scene.getRegions().get(0).getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
					}
				}
			}
		};
		textureLoader = new Listener() {
			@Override
			public void handle(FileHandle file) {
				if (file.name().endsWith(GameServices.backend.getTextureExtension()) && !getTextures().containsKey(file.nameWithoutExtension())) {
					ParticleAsset texType = new ParticleAsset();
					texType.load(file, file.parent());
					getTextures().putUnique(file.nameWithoutExtension(), texType);
				}
			}
		};
		// Has no name check. It reads getCurrentScene(), and within this class it is scheduled
		// only from loadLevelFile's callback, after the scene is set.
		atlasLoader = new Listener() {
			@Override
			public void handle(final FileHandle file) {
				if (!getTextures().containsKey(file.nameWithoutExtension())) {
					GameServices.backend.openFile(file);

					ParticleAsset texType = new ParticleAsset();
					texType.loadForLevel(file, getCurrentScene());
					getTextures().putUnique(file.nameWithoutExtension(), texType);

					GameServices.backend.unlock(file);
				}
			}
		};
		loopingMusicLoader = new Listener() {
			@Override
			public void handle(final FileHandle file) {
				boolean isMp3 = shouldLoopMusic(file);
				if (isMp3) {
					// A failed lookup is reported and a failed queuing dropped; either way the file
					// then gets no entry in its map.
					try {
						engine.load(file.path(), Music.class);
						pendingCallbacks.add(new VoidAction() {
							@Override
							public void invoke() {
								try {
									Music sound = engine.get(file.path(), Music.class);
									sound.setLooping(true);
									loopingMusic.putUnique(file.nameWithoutExtension(), sound);
								} catch (Exception e) {
									GameBase.logException(e);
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
			public void handle(final FileHandle file) {
				boolean isSound = isAudioFile(file);
				if (isSound) {
					try {
						engine.load(file.path(), Sound.class);
						pendingCallbacks.add(new VoidAction() {
							@Override
							public void invoke() {
								try {
									Sound sound = engine.get(file.path(), Sound.class);
									getSoundMap().putUnique(file.nameWithoutExtension(), sound);
								} catch (Exception e) {
									GameBase.logException(e);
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
			public void handle(final FileHandle file) {
				boolean isMusic = isAudioFile(file);
				if (isMusic) {
					try {
						engine.load(file.path(), Music.class);
						pendingCallbacks.add(new VoidAction() {
							@Override
							public void invoke() {
								try {
									Music sound = engine.get(file.path(), Music.class);
									getMusicMap().putUnique(file.nameWithoutExtension(), sound);
								} catch (Exception e) {
									GameBase.logException(e);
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
	public static final Array<FileHandle> collectSequence(FileHandle file) {
		Array<FileHandle> files = new Array<>();

		// The first file is added without the existence check applied to the numbered ones.
		FileHandle first = GameBase.getResourceFile(file.pathWithoutExtension() + GameServices.backend.getPrefix() + GameServices.backend.getTempPath());
		files.add(first);
		// Numbering starts at 2, and the first missing number ends the scan. With 2, 3 and 5
		// present, only the first file, 2 and 3 are returned.
		int value = 2;
		while (true) {
			FileHandle copy = GameBase.getResourceFile(first.pathWithoutExtension() + value + GameServices.backend.getTempPath());
			if (!copy.exists()) {
				return files;
			}
			files.add(copy);
			value++;
		}
	}

	/**
	 * Keeps the order of files, which ModelLevel relies on to pair texture i with node i.
	 */
	public static final Array<Pixmap> toModels(Array<FileHandle> files) {
		Array<Pixmap> models = new Array<>();
		for (FileHandle file : files) {
			models.add(engine.get(file.path(), Pixmap.class));
		}
		return models;
	}

	public static final void unloadFiles(Array<FileHandle> files) {
		for (FileHandle file : files) {
			engine.load(file.path(), Pixmap.class);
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
		final FileHandle file = GameBase.getResourceFile(path);
		// If the check on the resolved file fails, nothing is scheduled and no error is raised.
		if (file.exists()) {
			scheduler.schedule(new Job() {
				@Override
				public void run() {
					queueFileInstance(GameAssets.this, file, callback);
				}
			});
		}
	}

	public final void queueFile(final FileHandle file, final Listener callback) {
		boolean isDirectory = file.isDirectory();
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

	public final void queueFiles(final FileHandle file, final Listener callback) {
		for (final FileHandle child : file.list()) {
			scheduler.schedule(new Job() {
				@Override
				public void run() {
					queueFileInstance(GameAssets.this, child, callback);
				}
			});
		}
	}

	public final void notifyListener(final FileHandle file, final Listener callback) {
		// The listener runs in a job of its own, not inline with queueFile.
		scheduler.schedule(new Job() {
			@Override
			public void run() {
				callback.handle(file);
			}
		});
	}

	public final void loadLevelFile() {
		final FileHandle file = GameBase.getResourceFile(GameServices.backend.getLevelsPath());
		if (file.exists()) {
			// The file stays opened until the pending callback calls unlock.
			GameServices.backend.openFile(file);

			final Array<FileHandle> files = collectSequence(file);
			unloadFiles(files);

			pendingCallbacks.add(new VoidAction() {
				@Override
				public void invoke() {
					Array<Pixmap> models = readModels(files);
					// The scene is set before the atlas load is scheduled, because atlasLoader
					// reads getCurrentScene().
					setCurrentScene(new ModelLevel(file, file, models));
					scheduleLoad(GameAssets.this, GameServices.backend.getLevelName(), atlasLoader);

					GameServices.backend.unlock(file);
				}
			});
		}
	}

	public static Texture loadModel(FileHandle location) {
		engine.load(location.path(), Pixmap.class);
		engine.finishLoading();
		Pixmap pixmap = engine.get(location.path(), Pixmap.class);
		Texture modelData = new Texture(pixmap);
		return modelData;
	}

	public static Sound getSound(String value) {
		return sounds.getValue(value);
	}

	public static Music getMusic(String value) {
		return music.getValue(value);
	}

	public static TextureRegion getFont(String font) {
		TextureRegion model = models.getValue(font);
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

	/**
	 * Queues the fonts of the numbers on the table (res.Fonts); like the loaders' textures they are
	 * made when the pending callbacks run.
	 */
	public static void loadScoreFonts() {
		pendingCallbacks.add(new VoidAction() {
			@Override
			public void invoke() {
				res.Fonts.backgroundFont = getShader("backgroundFont");
				res.Fonts.cardDeckNumberFont = getShader("cardDeckNumberFont");
			}
		});
	}

	public static void markInitialized() {
		initialized = true;
	}

	public static boolean isLoaded() {
		return engine.update();
	}

	public static TextureAtlas getCurrentScene() {
		return currentScene;
	}

	public static ParticleAsset getSoundAsset(String string) {
		return textures.getValue(string);
	}

	public static BitmapFont getShader(String string) {
		// Paths are joined with a backslash: root "res" and name "hud" give "res\hud" followed by
		// the model path.
		FileHandle model = GameBase.getResourceFile(GameServices.backend.getRootDir() + "\\" + string + GameServices.backend.getModelPath());
		engine.load(model.path(), Pixmap.class);
		engine.finishLoading();
		Pixmap pixmap = engine.get(model.path(), Pixmap.class);
		Texture modelData = new Texture(pixmap);

		FileHandle sounds = GameBase.getResourceFile(GameServices.backend.getRootDir() + "\\" + string + GameServices.backend.getSoundExtension());
		// openFile and unlock bracket the scene construction, as in the level loaders.
		GameServices.backend.openFile(sounds);
		BitmapFont scene = new BitmapFont(sounds, new TextureRegion(modelData), false);
		scene.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		scene.getData().markupEnabled = true;

		GameServices.backend.unlock(sounds);
		return scene;
	}

	public static float getProgress() {
		return engine.getProgress();
	}

	public static TextureAtlas setCurrentScene(TextureAtlas scene) {
		return currentScene = scene;
	}

	public static LookupMap getModels() {
		return models;
	}

	public static AssetManager getEngine() {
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

	public static boolean isAudio(FileHandle file) {
		return isMp3(file);
	}

	/**
	 * All audio checks end here. The suffix test is case-sensitive, so ".MP3" does not match.
	 */
	public static boolean isMp3(FileHandle file) {
		return file.name().endsWith(".mp3");
	}

	public static boolean shouldLoopMusic(FileHandle file) {
		return GameAssets.isMp3(file);
	}

	public static boolean isAudioFile(FileHandle file) {
		return isAudio(file);
	}

	public static Array collectChunks(FileHandle file) {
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

	public static void queueFileInstance(GameAssets instance, FileHandle file, Listener value) {
		instance.queueFile(file, value);
	}

	public static void loadModelInstance(GameAssets instance, FileHandle file, Listener callback) {
		instance.queueFiles(file, callback);
	}

	public static void notifyInstance(GameAssets instance, FileHandle file, Listener callback) {
		instance.notifyListener(file, callback);
	}

	public static void loadLevelFileInstance(GameAssets instance) {
		instance.loadLevelFile();
	}

	/**
	 * Called with each file a scan reaches. Most implementations filter by name themselves.
	 */
	public interface Listener {
		void handle(FileHandle file);
	}
}
