/*
 * Controls sound playback from static state shared by every caller: a catalogue of SoundBean
 * entries built once at class load, and a map from file name to the MediaPlayer of each sound that
 * is playing or paused. Play methods create looping players on demand or reuse existing ones;
 * stopSound, stopAll and playMix release players and drop them from the map, while pauseAll keeps
 * them. When playback as a whole starts or ends, the code starts or stops CocoService and posts an
 * ActiveEvent on the default EventBus. The static initialiser reads string resources through
 * ThemeManager's context, which must therefore be available before first use.
 */
package app.sound.player;

import com.caldazo.cat.R;

import de.greenrobot.event.EventBus;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import app.sound.SoundBean;

import com.caldazo.sound.service.CocoService;
import com.caldazo.walkr.theme.ThemeManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;

import kotlin.jvm.internal.Intrinsics;

import settings.SoundSettings;

import event.ActiveEvent;

public final class SoundPlayerManager {
   public static final SoundPlayerManager INSTANCE;
   /**
    * Keyed by file name; an entry is added only by playSound and removed by stopSound, playMix or
    * stopAll, each of which releases its player first; a paused player keeps its entry.
    */
   private static HashMap<String, MediaPlayer> players;
   /**
    * Catalogue in fixed array order; playSound can only create players for file names found here,
    * and findSound falls back to its first entry.
    */
   private static final SoundBean[] sounds;

   static {
      INSTANCE = null;
      players = new HashMap();
      // Each display name is read from resources once, here, so the static catalogue keeps the
      // strings of the configuration active at class load.
      String birdSpringName = StringResources.getString(R.string.sound_bird_spring, "getInstance().context.re\u2026string.sound_bird_spring)");
      // 43 entries; each pairs a file name with a raw audio resource and a drawable.
      SoundBean[] allSounds = new SoundBean[]{
         new SoundBean(
            birdSpringName,
            "bird_spring",
            false,
            R.drawable.ic_sound_bird_spring,
            R.raw.bird_spring
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_bird_cuckoo, "getInstance().context.re\u2026string.sound_bird_cuckoo)"),
            "bird_cuckoo",
            false,
            R.drawable.ic_sound_bird_cuckoo,
            R.raw.bird_cuckoo
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_bird_owl, "getInstance().context.re\u2026(R.string.sound_bird_owl)"),
            "bird_owl",
            false,
            R.drawable.ic_sound_bird_owl,
            R.raw.bird_owl
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_bird_park, "getInstance().context.re\u2026R.string.sound_bird_park)"),
            "bird_park",
            true,
            R.drawable.ic_sound_bird_park,
            R.raw.bird_park
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_bird_mountain, "getInstance().context.re\u2026ring.sound_bird_mountain)"),
            "bird_mountain",
            true,
            R.drawable.ic_sound_bird_mountain,
            R.raw.bird_mountain
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_cicada, "getInstance().context.re\u2026ng(R.string.sound_cicada)"),
            "animal_cicada",
            false,
            R.drawable.ic_sound_animal_cicada,
            R.raw.animal_cicada
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_frog, "getInstance().context.re\u2026ring(R.string.sound_frog)"),
            "animal_frog",
            false,
            R.drawable.ic_sound_animal_frog,
            R.raw.animal_frog
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_campfire, "getInstance().context.re\u2026(R.string.sound_campfire)"),
            "campfire",
            true,
            R.drawable.ic_sound_campfire,
            R.raw.campfire
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_rain_storm, "getInstance().context.re\u2026.string.sound_rain_storm)"),
            "rain_storm",
            false,
            R.drawable.ic_sound_rain_storm,
            R.raw.rain_storm
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_rain_heavy, "getInstance().context.re\u2026.string.sound_rain_heavy)"),
            "rain_heavy",
            false,
            R.drawable.ic_sound_rain_heavy,
            R.raw.rain_heavy
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_rain_forest, "getInstance().context.re\u2026string.sound_rain_forest)"),
            "rain_forest",
            false,
            R.drawable.ic_sound_rain_forest,
            R.raw.rain_forest
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_rain_lake, "getInstance().context.re\u2026R.string.sound_rain_lake)"),
            "rain_lake",
            false,
            R.drawable.ic_sound_rain_lake,
            R.raw.rain_lake
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_rain_thunder, "getInstance().context.re\u2026tring.sound_rain_thunder)"),
            "rain_thunder",
            true,
            R.drawable.ic_sound_rain_thunder,
            R.raw.rain_thunder
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_rain_window, "getInstance().context.re\u2026string.sound_rain_window)"),
            "rain_window",
            true,
            R.drawable.ic_sound_rain_window,
            R.raw.rain_window
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_rain_car, "getInstance().context.re\u2026(R.string.sound_rain_car)"),
            "rain_car",
            true,
            R.drawable.ic_sound_rain_car,
            R.raw.rain_car
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_clock_tick, "getInstance().context.re\u2026.string.sound_clock_tick)"),
            "clock_tick",
            false,
            R.drawable.ic_sound_clock_tick,
            R.raw.clock_tick
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_clock_bell, "getInstance().context.re\u2026.string.sound_clock_bell)"),
            "clock_bell",
            true,
            R.drawable.ic_sound_clock_bell,
            R.raw.clock_bell
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_clock_tone, "getInstance().context.re\u2026.string.sound_clock_tone)"),
            "clock_tone",
            true,
            R.drawable.ic_sound_clock_tone,
            R.raw.clock_tone
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_ping_pong, "getInstance().context.re\u2026R.string.sound_ping_pong)"),
            "ping_pong",
            false,
            R.drawable.ic_sound_ping_pong,
            R.raw.ping_pong
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_scene_farm, "getInstance().context.re\u2026.string.sound_scene_farm)"),
            "scene_farm",
            false,
            R.drawable.ic_sound_scene_farm,
            R.raw.scene_farm
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_scene_study_room, "getInstance().context.re\u2026g.sound_scene_study_room)"),
            "scene_study_room",
            false,
            R.drawable.ic_sound_scene_study_room,
            R.raw.scene_study_room
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_scene_coffee_book, "getInstance().context.re\u2026.sound_scene_coffee_book)"),
            "scene_coffee_book",
            false,
            R.drawable.ic_sound_scene_coffee_book,
            R.raw.scene_coffee_book
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_scene_many_people, "getInstance().context.re\u2026.sound_scene_many_people)"),
            "scene_many_people",
            false,
            R.drawable.ic_sound_scene_many_people,
            R.raw.scene_many_people
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_scene_coffee_shop, "getInstance().context.re\u2026.sound_scene_coffee_shop)"),
            "scene_coffee_shop",
            true,
            R.drawable.ic_sound_scene_coffee_shop,
            R.raw.scene_coffee_shop
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_scene_mountain_walk, "getInstance().context.re\u2026ound_scene_mountain_walk)"),
            "scene_mountain_walk",
            true,
            R.drawable.ic_sound_scene_mountain_walk,
            R.raw.scene_mountain_walk
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_scene_cave, "getInstance().context.re\u2026.string.sound_scene_cave)"),
            "scene_cave",
            true,
            R.drawable.ic_sound_scene_cave,
            R.raw.scene_cave
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_night_summer, "getInstance().context.re\u2026tring.sound_night_summer)"),
            "night_summer",
            true,
            R.drawable.ic_sound_night_summer,
            R.raw.night_summer
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_night_grassland, "getInstance().context.re\u2026ng.sound_night_grassland)"),
            "night_grassland",
            true,
            R.drawable.ic_sound_night_grassland,
            R.raw.night_grassland
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_sea_summer_beach, "getInstance().context.re\u2026g.sound_sea_summer_beach)"),
            "sea_summer_beach",
            false,
            R.drawable.ic_sound_sea_summer_beach,
            R.raw.sea_summer_beach
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_sea_mew, "getInstance().context.re\u2026g(R.string.sound_sea_mew)"),
            "sea_mew",
            false,
            R.drawable.ic_sound_sea_mew,
            R.raw.sea_mew
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_sea_boat, "getInstance().context.re\u2026(R.string.sound_sea_boat)"),
            "sea_boat",
            false,
            R.drawable.ic_sound_sea_boat,
            R.raw.sea_boat
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_travel_car_inner, "getInstance().context.re\u2026g.sound_travel_car_inner)"),
            "travel_car_inner",
            false,
            R.drawable.ic_sound_travel_car_inner,
            R.raw.travel_car_inner
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_travel_road_outer, "getInstance().context.re\u2026.sound_travel_road_outer)"),
            "travel_road_outer",
            true,
            R.drawable.ic_sound_travel_road_outer,
            R.raw.travel_road_outer
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_travel_train_inner, "getInstance().context.re\u2026sound_travel_train_inner)"),
            "travel_train_inner",
            true,
            R.drawable.ic_sound_travel_train_inner,
            R.raw.travel_train_inner
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_travel_train_outer, "getInstance().context.re\u2026sound_travel_train_outer)"),
            "travel_train_outer",
            true,
            R.drawable.ic_sound_travel_train_outer,
            R.raw.travel_train_outer
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_water_river, "getInstance().context.re\u2026string.sound_water_river)"),
            "water_river",
            false,
            R.drawable.ic_sound_water_river,
            R.raw.water_river
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_water_stream, "getInstance().context.re\u2026tring.sound_water_stream)"),
            "water_stream",
            false,
            R.drawable.ic_sound_water_stream,
            R.raw.water_stream
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_water_drop, "getInstance().context.re\u2026.string.sound_water_drop)"),
            "water_drop",
            false,
            R.drawable.ic_sound_water_drop,
            R.raw.water_drop
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_water_waterfall, "getInstance().context.re\u2026ng.sound_water_waterfall)"),
            "water_waterfall",
            true,
            R.drawable.ic_sound_water_waterfall,
            R.raw.water_waterfall
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_water_underwater, "getInstance().context.re\u2026g.sound_water_underwater)"),
            "water_underwater",
            true,
            R.drawable.ic_sound_water_underwater,
            R.raw.water_underwater
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_wind_forest, "getInstance().context.re\u2026string.sound_wind_forest)"),
            "wind_forest",
            false,
            R.drawable.ic_sound_wind_forest,
            R.raw.wind_forest
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_wind_normal, "getInstance().context.re\u2026string.sound_wind_normal)"),
            "wind_normal",
            false,
            R.drawable.ic_sound_wind_normal,
            R.raw.wind_normal
         ),
         new SoundBean(
            StringResources.getString(R.string.sound_wind_winter, "getInstance().context.re\u2026string.sound_wind_winter)"),
            "wind_winter",
            true,
            R.drawable.ic_sound_wind_winter,
            R.raw.wind_winter
         )
      };
      // If any resource read above throws, class initialisation fails and later uses of this class
      // throw NoClassDefFoundError.
      sounds = allSounds;
   }

   // Resumes an existing player, or creates a looping one for the matching sound.
   private static final void playSound(String fileName) {
      // An existing entry is reused whether playing or paused; start() on a paused MediaPlayer
      // resumes where it left off, and a playing one is left alone rather than restarted.
      MediaPlayer player = (MediaPlayer)players.get(fileName);
      if (player != null) {
         if (!player.isPlaying()) {
            player.start();
         }
      } else {
         // Otherwise scan the catalogue; a name that matches no entry creates no player and
         // returns without any error.
         SoundBean[] soundArray = sounds;
         int length = soundArray.length;

         for(int i = 0; i < length; ++i) {
            SoundBean sound = soundArray[i];
            if (Intrinsics.areEqual(sound.getFileName(), fileName)) {
               // MediaPlayer.create returns a player already prepared for the raw resource, so
               // start() follows without prepare(); looping keeps the track repeating until it is
               // paused or stopped.
               MediaPlayer newPlayer = MediaPlayer.create(ThemeManager.getInstance().getContext(), sound.getSoundId());
               newPlayer.start();
               newPlayer.setLooping(true);
               // Stored under the requested name so setVolume and stopSound calls with that name
               // find it.
               players.put(fileName, newPlayer);
               break;
            }
         }
      }
   }

   /**
    * Sets both channels of a live player to volume / 100, e.g. 35 gives 0.35 and 100 gives full
    * level; a name with no player in the map is ignored, so the volume is not remembered for a
    * later play.
    */
   public static final void setVolume(String soundName, int volume) {
      Intrinsics.checkNotNullParameter(soundName, "soundName");
      MediaPlayer player;
      if (players.get(soundName) == null) {
         player = null;
      } else {
         player = (MediaPlayer)players.get(soundName);
         Intrinsics.checkNotNull(player);
      }

      if (player != null) {
         // Float division keeps the fraction: 35 / 100.0F is 0.35, where integer division would
         // give 0.
         float level = (float)volume / 100.0F;
         player.setVolume(level, level);
      }

   }

   /**
    * Releases one sound's player and forgets it; a name with no player does nothing. Only when the
    * last player goes are the service and listeners told that playback ended.
    */
   public static final void stopSound(String soundName) {
      Intrinsics.checkNotNullParameter(soundName, "soundName");
      MediaPlayer player;
      if (players.get(soundName) == null) {
         player = null;
      } else {
         player = (MediaPlayer)players.get(soundName);
         Intrinsics.checkNotNull(player);
      }

      if (player != null) {
         if (player.isPlaying()) {
            player.stop();
         }
         player.release();

         // Removed after release so the map never holds a released player; playing the name again
         // creates a fresh one.
         players.remove(soundName);
         // Example: with rain_heavy and campfire in the map, stopping rain_heavy leaves the
         // service running and posts nothing; stopping campfire afterwards empties the map, stops
         // CocoService and posts event_play_inactive.
         if (players.isEmpty()) {
            Context context = ThemeManager.getInstance().getContext();
            context.stopService(new Intent(context, CocoService.class));
            EventBus.getDefault().post(new ActiveEvent("event_play_inactive"));
         }
      }

   }

   /**
    * Linear search by file name; an unknown name returns the first catalogue entry, never null, so
    * a caller can't tell a miss from a real match on that entry.
    */
   public static final SoundBean findSound(String fileName) {
      Intrinsics.checkNotNullParameter(fileName, "fileName");

      for(SoundBean sound : sounds) {
         if (Intrinsics.areEqual(sound.getFileName(), fileName)) {
            return sound;
         }
      }

      return sounds[0];
   }

   /**
    * Returns the shared array itself, not a copy, so a write into it changes the catalogue for
    * every caller.
    */
   public static final SoundBean[] getSounds() {
      return sounds;
   }

   /**
    * Returns true at the first player whose isPlaying() is true; an empty map or a map of only
    * paused players gives false.
    */
   public static final boolean isAnyPlaying() {
      Iterator iterator = players.entrySet().iterator();

      // hasNext is checked before each next(), so an empty map returns false without reading an
      // entry.
      do {
         if (!iterator.hasNext()) {
            return false;
         }
      } while(!((MediaPlayer)((Entry)iterator.next()).getValue()).isPlaying());

      return true;
   }

   /**
    * Pauses every playing player but keeps all of them in the map for resumeAll; the service is
    * stopped and event_play_inactive posted unconditionally, even when nothing was playing or the
    * map is empty.
    */
   public static final void pauseAll() {
      Iterator<Entry<String, MediaPlayer>> iterator = players.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry<String, MediaPlayer> entry = iterator.next();
         MediaPlayer player = entry.getValue();
         if (player.isPlaying()) {
            player.pause();
         }
      }

      Context context = ThemeManager.getInstance().getContext();
      context.stopService(new Intent(context, CocoService.class));
      EventBus.getDefault().post(new ActiveEvent("event_play_inactive"));
   }

   /**
    * Starts each catalogue sound that SoundSettings marks active, in array order, reusing players
    * that already exist; a sound already playing keeps playing.
    */
   public static final void playEnabledSounds() {
      int started = 0;
      int length = sounds.length;

      for(int i = 0; i < length; ++i) {
         SoundBean sound = sounds[i];
         if (SoundSettings.isActive(sound.getFileName())) {
            playSound(sound.getFileName());
            // Set once any active sound is found, even if that sound was already playing.
            started = 1;
         }
      }

      // With no active sound nothing is played, the service isn't started and no event is posted,
      // so the call has no effect.
      if (started != 0) {
         Context context = ThemeManager.getInstance().getContext();
         context.startService(new Intent(context, CocoService.class));
         EventBus.getDefault().post(new ActiveEvent("event_play_active"));
      }

   }

   /**
    * Replaces current playback with a saved mix: every existing player is stopped and released,
    * every catalogue sound's active flag in SoundSettings is cleared, then each listed file is
    * started at its listed volume.
    */
   public static final void playMix(List<String> mixedFiles, List<String> mixedVolumes) {
      Intrinsics.checkNotNullParameter(mixedFiles, "mixedFiles");
      Intrinsics.checkNotNullParameter(mixedVolumes, "mixedVolumes");
      Iterator iterator = players.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         MediaPlayer player = (MediaPlayer)entry.getValue();
         if (player.isPlaying()) {
            player.stop();
         }
         player.release();
      }

      // Cleared after the loop rather than removed inside it, since removing from the map while
      // iterating its entrySet would throw ConcurrentModificationException.
      players.clear();

      for(SoundBean sound : sounds) {
         SoundSettings.setActive(sound.getFileName(), false);
      }

      Iterator<String> fileIterator = mixedFiles.iterator();

      // Volumes are matched to the files by position.
      int index;
      // mixedVolumes must have at least as many entries as mixedFiles and each must parse as an
      // int; otherwise the loop throws partway, after earlier files have started and before the
      // service is started. Example: files [rain_heavy, campfire] with volumes ["80", "35"] play
      // at 0.8 and 0.35.
      for(index = 0; fileIterator.hasNext(); ++index) {
         String file = (String)fileIterator.next();
         playSound(file);
         // An unknown file name gets no player, so setVolume skips it, but the index still
         // advances and later pairs stay aligned.
         setVolume(file, Integer.parseInt((String)mixedVolumes.get(index)));
      }

      // The service start and both events happen even for an empty file list.
      Context context = ThemeManager.getInstance().getContext();
      context.startService(new Intent(context, CocoService.class));
      EventBus.getDefault().post(new ActiveEvent("event_play_active"));
      // event_update_active is posted only here and in stopAll, the two methods that clear every
      // sound's active flag.
      EventBus.getDefault().post(new ActiveEvent("event_update_active"));
   }

   /**
    * Restarts every paused player in the map; the service and event_play_active follow only if at
    * least one player was restarted, so an empty map or one where all are playing posts nothing.
    */
   public static final void resumeAll() {
      Iterator iterator = players.entrySet().iterator();
      boolean resumed = false;

      while(iterator.hasNext()) {
         MediaPlayer player = (MediaPlayer)((Entry)iterator.next()).getValue();
         if (!player.isPlaying()) {
            player.start();
            resumed = true;
         }
      }

      if (resumed) {
         Context context = ThemeManager.getInstance().getContext();
         context.startService(new Intent(context, CocoService.class));
         EventBus.getDefault().post(new ActiveEvent("event_play_active"));
      }
   }

   /**
    * Runs the service's timer loop for a newly set timer: starting the service again sends it a
    * first tick. Nothing playing means no service; the loop then starts with the next play.
    */
   public static final void startTimer() {
      // isAnyPlaying ignores paused players, so a timer set while everything is paused doesn't
      // start the service.
      if (isAnyPlaying()) {
         Context context = ThemeManager.getInstance().getContext();
         context.startService(new Intent(context, CocoService.class));
      }
   }

   /**
    * Full teardown: releases and forgets every player, clears every catalogue sound's active flag,
    * then posts event_play_inactive and event_update_active before stopping the service; unlike
    * pauseAll, nothing remains to resume.
    */
   public static final void stopAll() {
      Iterator iterator = players.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         MediaPlayer player = (MediaPlayer)entry.getValue();
         if (player.isPlaying()) {
            player.stop();
         }
         player.release();
      }

      players.clear();
      SoundBean[] soundArray = sounds;
      int length = soundArray.length;

      for(int i = 0; i < length; ++i) {
         SoundSettings.setActive(soundArray[i].getFileName(), false);
      }

      EventBus.getDefault().post(new ActiveEvent("event_play_inactive"));
      EventBus.getDefault().post(new ActiveEvent("event_update_active"));
      Context context = ThemeManager.getInstance().getContext();
      context.stopService(new Intent(context, CocoService.class));
   }
}
