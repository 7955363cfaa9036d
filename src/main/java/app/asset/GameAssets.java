/*
 * Loads images, atlas regions, particles, sounds, music and two fonts into static maps keyed by
 * name. initialize schedules one job per backend folder on a Scheduler set to one thread. Each job
 * resolves its folder and, through queueFileByPath, queueFile, queueFiles and notifyListener,
 * schedules further jobs until a Listener receives single files. A listener either builds its
 * asset at once or queues the file on the shared AssetManager and adds a VoidAction to
 * pendingCallbacks. Those actions call assetManager.get, so runPendingCallbacks belongs after
 * isLoaded has returned true.
 */
package app.asset;

import app.level.LevelLoader;
import app.core.Debug;
import app.core.GameServices;
import app.util.callback.VoidAction;
import app.texture.asset.TextureAsset;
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
	/**
	 * Assigned at the end of the constructor, so it refers to the most recently built GameAssets.
	 */
	public static GameAssets instance;

	/**
	 * Built in the static block and shared by every instance and static helper, so queued paths
	 * and loaded assets are global to the class.
	 */
	public static AssetManager assetManager;

	/**
	 * Plain images are keyed by file name without extension and atlas regions by region name, so
	 * both kinds share one namespace.
	 */
	public static final LookupMap<String, TextureRegion> images = new LookupMap<>();

	/**
	 * Keyed by file name without extension; particleLoader and atlasParticleLoader each skip a
	 * name already present.
	 */
	public static final LookupMap<String, TextureAsset> particles = new LookupMap<>();

	public static final LookupMap<String, Sound> sounds = new LookupMap<>();

	public static final LookupMap<String, Music> music = new LookupMap<>();

	/**
	 * Filled by loopingMusicLoader from the musics folder; each Music here has looping turned on.
	 */
	public static final LookupMap<String, Music> loopingMusic = new LookupMap<>();

	/**
	 * Null until initialize runs, and queueFileByPath, queueFile, queueFiles and notifyListener
	 * all schedule on it, so initialize must come first.
	 */
	public static Scheduler scheduler;

	public static TextureAtlas particleAtlas;

	/**
	 * Filled by the loaders, loadParticleAtlas and loadScoreFonts, and drained by
	 * runPendingCallbacks.
	 */
	public static ObjectList<VoidAction> pendingCallbacks = new ObjectList<>();

	public Listener imageLoader;

	public Listener atlasLoader;

	public Listener particleLoader;

	public Listener atlasParticleLoader;

	public Listener loopingMusicLoader;

	public Listener soundLoader;

	public Listener musicLoader;

	/**
	 * Set only by markInitialized; initialize reads it but never sets it, so repeated calls before
	 * markInitialized schedule every job again.
	 */
	public static boolean initialized;

	static {
		// Loaders are registered once at class load, before any file can be queued on assetManager.
		InternalFileHandleResolver resolver = new InternalFileHandleResolver();
		// With false the AssetManager gets no default loaders, so only the Music, Pixmap and Sound
		// loaders set below can be used.
		assetManager = new AssetManager(resolver, false);
		assetManager.setLoader(Music.class, new MusicLoader(resolver));
		assetManager.setLoader(Pixmap.class, new PixmapLoader(resolver));
		assetManager.setLoader(Sound.class, new SoundLoader(resolver));
	}

	public GameAssets() {
		imageLoader = new Listener() {
			@Override
			public void handle(final FileHandle file) {
				// A name that ends in neither the backend's png nor its jpg extension is ignored.
				boolean isImage = file.name().endsWith(GameServices.backend.getPngExtension()) || file.name().endsWith(GameServices.backend.getJpgExtension());
				if (isImage) {
					// The check uses the name without extension, so hero.png is skipped when an
					// entry hero already exists, whether from another image or an atlas region.
					if (getImages().containsKey(file.nameWithoutExtension())) {
						return;
					}
					// When LevelLoader.isRenderThread() is false, building waits in pendingCallbacks
					// until runPendingCallbacks runs. Otherwise the file is read and registered at
					// once.
					if (!LevelLoader.isRenderThread()) {
						// Here the pixmap is read by the AssetManager through PixmapLoader, not by
						// FileCodec.readFile as on the other path.
						assetManager.load(file.path(), Pixmap.class);
						pendingCallbacks.add(new VoidAction() {
							@Override
							public void invoke() {
								Pixmap pixmap = assetManager.get(file.path(), Pixmap.class);
								Texture texture = new Texture(pixmap);
								texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
								TextureRegion region = new TextureRegion(texture);
								getImages().putValue(file.nameWithoutExtension(), region);
							}
						});
					} else {
						// readFile may first encrypt a plain file in debug mode, then returns
						// decrypted bytes when the backend reports the file encrypted.
						byte[] bytes = FileCodec.readFile(file);
						// The bytes must hold a whole encoded image, since Pixmap decodes them
						// here.
						Pixmap pixmap = new Pixmap(bytes, 0, bytes.length);
						Texture texture = new Texture(pixmap);
						texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
						TextureRegion region = new TextureRegion(texture);
						getImages().putUnique(file.nameWithoutExtension(), region);
					}
				}
			}
		};
		atlasLoader = new Listener() {
			@Override
			public void handle(final FileHandle file) {
				boolean isAtlas = file.name().endsWith(GameServices.backend.getAtlasExtension());
				if (isAtlas) {
					if (!LevelLoader.isRenderThread()) {
						GameServices.backend.openFile(file);
						// Pages are queued as Pixmaps now and read back in the callback in the
						// same order, which ModelLevel uses to match pixmaps to pages.
						final Array<FileHandle> files = collectPageFiles(file);
						queuePixmapFiles(files);

						pendingCallbacks.add(new VoidAction() {
							@Override
							public void invoke() {
								Array<Pixmap> pages = readPixmaps(files);
								// ModelLevel turns the loaded pixmaps into page textures itself
								// instead of letting TextureAtlas read page images from disk.
								ModelLevel atlas = new ModelLevel(file, file, pages);
								// openFile above and this unlock bracket the atlas file's use
								// across the scheduled job and the later callback.
								GameServices.backend.unlock(file);
								for (TextureAtlas.AtlasRegion region : atlas.getRegions()) {
									getImages().putUnique(region.name, region);
								}
							}
						});
					} else {
						GameServices.backend.openFile(file);
						TextureAtlas atlas = LevelLoader.createAtlas(file, file);
						GameServices.backend.unlock(file);
						for (TextureAtlas.AtlasRegion region : atlas.getRegions()) {
							getImages().putUnique(region.name, region);
						}

						// get(0) on an empty Array throws, so atlas.getRegions() must hold at least one
						// entry.
						atlas.getRegions().get(0).getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
					}
				}
			}
		};
		particleLoader = new Listener() {
			@Override
			public void handle(FileHandle file) {
				if (file.name().endsWith(GameServices.backend.getParticleExtension()) && !getParticles().containsKey(file.nameWithoutExtension())) {
					TextureAsset particle = new TextureAsset();
					particle.load(file, file.parent());
					getParticles().putUnique(file.nameWithoutExtension(), particle);
				}
			}
		};
		// Has no name check. It reads getParticleAtlas(), and within this class it is scheduled
		// only from loadParticleAtlas's callback, after the atlas is set.
		atlasParticleLoader = new Listener() {
			@Override
			public void handle(final FileHandle file) {
				// openFile and unlock bracket the load only for names not yet present.
				if (!getParticles().containsKey(file.nameWithoutExtension())) {
					GameServices.backend.openFile(file);

					TextureAsset particle = new TextureAsset();
					// The shared particle atlas is passed where particleLoader passes a folder.
					particle.loadForLevel(file, getParticleAtlas());
					getParticles().putUnique(file.nameWithoutExtension(), particle);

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
						// load only queues the path; the Music is fetched in the callback after
						// the AssetManager has finished with it.
						assetManager.load(file.path(), Music.class);
						pendingCallbacks.add(new VoidAction() {
							@Override
							public void invoke() {
								try {
									Music sound = assetManager.get(file.path(), Music.class);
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
		// Only .mp3 names pass isAudioFile: click.mp3 is queued as a Sound under click, while
		// click.wav is ignored.
		soundLoader = new Listener() {
			@Override
			public void handle(final FileHandle file) {
				boolean isSound = isAudioFile(file);
				if (isSound) {
					try {
						assetManager.load(file.path(), Sound.class);
						pendingCallbacks.add(new VoidAction() {
							@Override
							public void invoke() {
								try {
									Sound sound = assetManager.get(file.path(), Sound.class);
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
		// Uses the same .mp3 test as soundLoader but stores Music, without looping, and initialize
		// points it at the long sounds folder.
		musicLoader = new Listener() {
			@Override
			public void handle(final FileHandle file) {
				boolean isMusic = isAudioFile(file);
				if (isMusic) {
					try {
						assetManager.load(file.path(), Music.class);
						pendingCallbacks.add(new VoidAction() {
							@Override
							public void invoke() {
								try {
									Music sound = assetManager.get(file.path(), Music.class);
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
		// Assigned after every loader field is set, so the loaders are in place once instance
		// refers to this object.
		instance = this;
	}

	/**
	 * 	Collects the first file and the numbered files that follow it while they exist
	 */
	public static final Array<FileHandle> collectPages(FileHandle file) {
		Array<FileHandle> files = new Array<>();

		// The first page is added without checking that it exists.
		FileHandle first = GameBase.getResourceFile(file.pathWithoutExtension() + GameServices.backend.getFirstPageSuffix() + GameServices.backend.getAtlasPageExtension());
		files.add(first);
		int value = 2;
		while (true) {
			// Each further name appends a number to the first page's path without extension: for a
			// first page ui1.png and extension .png the loop tries ui12.png, then ui13.png, and
			// stops at the first missing one.
			FileHandle copy = GameBase.getResourceFile(first.pathWithoutExtension() + value + GameServices.backend.getAtlasPageExtension());
			if (!copy.exists()) {
				return files;
			}
			files.add(copy);
			value++;
		}
	}

	/**
	 * Keeps the order of files, which ModelLevel relies on to pair pixmap i with page i.
	 */
	public static final Array<Pixmap> toPixmaps(Array<FileHandle> files) {
		Array<Pixmap> pixmaps = new Array<>();
		for (FileHandle file : files) {
			// assetManager.get needs each path loaded, so queuePixmaps and a finished AssetManager
			// must come before this.
			pixmaps.add(assetManager.get(file.path(), Pixmap.class));
		}
		return pixmaps;
	}

	/**
	 * Only queues; nothing is loaded until the AssetManager is updated.
	 */
	public static final void queuePixmaps(Array<FileHandle> files) {
		for (FileHandle file : files) {
			assetManager.load(file.path(), Pixmap.class);
		}
	}

	/**
	 * The eight jobs are scheduled in a fixed order; the particle atlas job follows the plain
	 * particles folder and fonts come last.
	 */
	public void initialize() {
		if (initialized) {
			return;
		}

		scheduler = GameServices.loadingView.newScheduler();
		scheduler.setThreadCount(1);

		scheduler.schedule(new Job() {
			@Override
			public void run() {
				scheduleLoad(GameAssets.this, GameServices.backend.getTexturesFolder(), imageLoader);
			}
		});

		scheduler.schedule(new Job() {
			@Override
			public void run() {
				scheduleLoad(GameAssets.this, GameServices.backend.getAtlasFolder(), atlasLoader);
			}
		});

		scheduler.schedule(new Job() {
			@Override
			public void run() {
				scheduleLoad(GameAssets.this, GameServices.backend.getParticlesFolder(), particleLoader);
			}
		});

		scheduler.schedule(new Job() {
			@Override
			public void run() {
				loadParticleAtlas();
			}
		});

		scheduler.schedule(new Job() {
			@Override
			public void run() {
				scheduleLoad(GameAssets.this, GameServices.backend.getMusicsFolder(), loopingMusicLoader);
			}
		});

		scheduler.schedule(new Job() {
			@Override
			public void run() {
				scheduleLoad(GameAssets.this, GameServices.backend.getSoundsFolder(), soundLoader);
			}
		});

		scheduler.schedule(new Job() {
			@Override
			public void run() {
				scheduleLoad(GameAssets.this, GameServices.backend.getLongSoundsFolder(), musicLoader);
			}
		});

		scheduler.schedule(new Job() {
			@Override
			public void run() {
				loadScoreFonts();
			}
		});

	}

	/**
	 * A path that does not exist schedules nothing, so a missing folder just yields no assets of
	 * that kind.
	 */
	public final void queueFileByPath(String path, final Listener callback) {
		final FileHandle file = GameBase.getResourceFile(path);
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
		// Directories go to queueFiles and single files to notifyListener, each as a further job
		// rather than inline.
		boolean isDirectory = file.isDirectory();
		if (isDirectory) {
			scheduler.schedule(new Job() {
				@Override
				public void run() {
					queueFilesInstance(GameAssets.this, file, callback);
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
		// Only direct children are listed, but each child returns through queueFile, so nested
		// folders are walked as well.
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
		scheduler.schedule(new Job() {
			@Override
			public void run() {
				// Most listeners check the name themselves and pass over files of other kinds.
				callback.handle(file);
			}
		});
	}

	/**
	 * When the backend's particle atlas file is missing, nothing is queued and atlas particles are
	 * never scheduled from here.
	 */
	public final void loadParticleAtlas() {
		final FileHandle file = GameBase.getResourceFile(GameServices.backend.getParticleAtlasFile());
		if (file.exists()) {
			GameServices.backend.openFile(file);

			// Uses the same page discovery as atlasLoader: pages are queued now and built into a
			// ModelLevel in the callback.
			final Array<FileHandle> files = collectPages(file);
			queuePixmaps(files);

			pendingCallbacks.add(new VoidAction() {
				@Override
				public void invoke() {
					Array<Pixmap> pages = readPixmaps(files);
					// The atlas is set before its particles are scheduled, because atlasParticleLoader
					// reads getParticleAtlas().
					setParticleAtlas(new ModelLevel(file, file, pages));
					scheduleLoad(GameAssets.this, GameServices.backend.getAtlasParticlesFolder(), atlasParticleLoader);

					GameServices.backend.unlock(file);
				}
			});
		}
	}

	public static Texture loadTexture(FileHandle location) {
		assetManager.load(location.path(), Pixmap.class);
		// finishLoading blocks until every queued asset is loaded, not only this one.
		assetManager.finishLoading();
		Pixmap pixmap = assetManager.get(location.path(), Pixmap.class);
		Texture texture = new Texture(pixmap);
		return texture;
	}

	public static Sound getSound(String value) {
		return sounds.getValue(value);
	}

	public static Music getMusic(String value) {
		return music.getValue(value);
	}

	/**
	 * When the lookup yields null, a warning is logged and null is still returned to the caller.
	 */
	public static TextureRegion getImage(String name) {
		TextureRegion image = images.getValue(name);
		if (image == null) {
			Debug.logWarning("Not found " + name);
		}
		return image;
	}

	/**
	 * 	Runs the callbacks queued by the loaders, then clears them
	 */
	public static void runPendingCallbacks() {
		for (VoidAction callback : pendingCallbacks) {
			callback.invoke();
		}
		pendingCallbacks.clear();
	}

	/**
	 * Queues the fonts of the numbers on the table (res.Fonts); like the loaders' images they are
	 * made when the pending callbacks run.
	 */
	public static void loadScoreFonts() {
		// Unlike the loaders, it queues nothing on the AssetManager itself; loadBitmapFont loads
		// and waits for its page inside the callback.
		pendingCallbacks.add(new VoidAction() {
			@Override
			public void invoke() {
				res.Fonts.backgroundFont = loadBitmapFont("backgroundFont");
				res.Fonts.cardDeckNumberFont = loadBitmapFont("cardDeckNumberFont");
			}
		});
	}

	public static void markInitialized() {
		initialized = true;
	}

	/**
	 * Each call advances AssetManager loading by a step and returns true once its queue is done,
	 * so it is meant to be polled.
	 */
	public static boolean isLoaded() {
		return assetManager.update();
	}

	public static TextureAtlas getParticleAtlas() {
		return particleAtlas;
	}

	public static TextureAsset getParticle(String name) {
		return particles.getValue(name);
	}

	public static BitmapFont loadBitmapFont(String name) {
		// Paths are joined with a backslash: folder "Fonts" and name "hud" give "Fonts\hud" followed by
		// the extension.
		FileHandle page = GameBase.getResourceFile(GameServices.backend.getFontsFolder() + "\\" + name + GameServices.backend.getFontPageExtension());
		// The font page is loaded synchronously with finishLoading, which also completes anything
		// else queued.
		assetManager.load(page.path(), Pixmap.class);
		assetManager.finishLoading();
		Pixmap pixmap = assetManager.get(page.path(), Pixmap.class);
		Texture texture = new Texture(pixmap);

		FileHandle fontFile = GameBase.getResourceFile(GameServices.backend.getFontsFolder() + "\\" + name + GameServices.backend.getFontExtension());
		// openFile and unlock bracket the font construction, as in the atlas loaders.
		GameServices.backend.openFile(fontFile);
		BitmapFont font = new BitmapFont(fontFile, new TextureRegion(texture), false);
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Lets text drawn with these fonts use color markup tags.
		font.getData().markupEnabled = true;

		GameServices.backend.unlock(fontFile);
		return font;
	}

	public static float getProgress() {
		return assetManager.getProgress();
	}

	public static TextureAtlas setParticleAtlas(TextureAtlas scene) {
		return particleAtlas = scene;
	}

	public static LookupMap getImages() {
		return images;
	}

	public static AssetManager getAssetManager() {
		return assetManager;
	}

	public static LookupMap getParticles() {
		return particles;
	}

	public static LookupMap getSoundMap() {
		return sounds;
	}

	public static LookupMap getMusicMap() {
		return music;
	}

	/**
	 * isAudioFile, shouldLoopMusic and this method all come down to the same .mp3 name test.
	 */
	public static boolean isAudio(FileHandle file) {
		return isMp3(file);
	}

	public static boolean isMp3(FileHandle file) {
		// The test is case sensitive, so song.MP3 does not count as audio.
		return file.name().endsWith(".mp3");
	}

	public static boolean shouldLoopMusic(FileHandle file) {
		return GameAssets.isMp3(file);
	}

	public static boolean isAudioFile(FileHandle file) {
		return isAudio(file);
	}

	/**
	 * These three untyped wrappers forward to collectPages, queuePixmaps and toPixmaps, and
	 * atlasLoader calls them.
	 */
	public static Array collectPageFiles(FileHandle file) {
		return collectPages(file);
	}

	public static void queuePixmapFiles(Array files) {
		queuePixmaps(files);
	}

	public static Array readPixmaps(Array files) {
		return toPixmaps(files);
	}

	public static Listener getAtlasParticleLoader(GameAssets instance) {
		return instance.atlasParticleLoader;
	}

	public static Listener getAtlasLoader(GameAssets instance) {
		return instance.atlasLoader;
	}

	public static Listener getImageLoader(GameAssets instance) {
		return instance.imageLoader;
	}

	public static Listener getSoundLoader(GameAssets instance) {
		return instance.soundLoader;
	}

	public static Listener getParticleLoader(GameAssets instance) {
		return instance.particleLoader;
	}

	public static Listener getMusicLoader(GameAssets instance) {
		return instance.musicLoader;
	}

	public static Listener getLoopingMusicLoader(GameAssets instance) {
		return instance.loopingMusicLoader;
	}

	/**
	 * The static helpers below forward to instance methods, taking the GameAssets explicitly; the
	 * scheduled jobs pass GameAssets.this.
	 */
	public static void scheduleLoad(GameAssets instance, String path, Listener callback) {
		instance.queueFileByPath(path, callback);
	}

	public static void queueFileInstance(GameAssets instance, FileHandle file, Listener value) {
		instance.queueFile(file, value);
	}

	public static void queueFilesInstance(GameAssets instance, FileHandle file, Listener callback) {
		instance.queueFiles(file, callback);
	}

	public static void notifyInstance(GameAssets instance, FileHandle file, Listener callback) {
		instance.notifyListener(file, callback);
	}

	public static void loadParticleAtlasInstance(GameAssets instance) {
		instance.loadParticleAtlas();
	}

	/**
	 * Receives each file found under a scheduled path, one call per file.
	 */
	public interface Listener {
		void handle(FileHandle file);
	}
}
