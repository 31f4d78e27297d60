package app.sound.player;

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

/**
 * All state is static. players holds at most one MediaPlayer per file name. HashMap is not
 * synchronized, so every call must come from one thread.
 */
public final class SoundPlayerManager {
   /**
    * Never assigned a non-null value here, because every member is static.
    */
   public static final SoundPlayerManager INSTANCE;
   private static HashMap<String, MediaPlayer> players;
   /**
    * Catalogue order is the order of getSounds and playEnabledSounds. findSound falls back to
    * index 0, so the array must never be empty.
    */
   private static final SoundBean[] sounds;

   static {
      INSTANCE = null;
      players = new HashMap();
      // Runs on first use of the class and reads strings through ThemeManager, so ThemeManager
      // must already have a context by then.
      String birdSpringName = StringResources.getString(2131689722, "getInstance().context.re\u2026string.sound_bird_spring)");
      // File names must be unique, because playSound and findSound stop at the first match.
      SoundBean[] allSounds = new SoundBean[]{
         new SoundBean(
            birdSpringName,
            "bird_spring",
            false,
            2131165444,
            2131623942
         ),
         new SoundBean(
            StringResources.getString(2131689718, "getInstance().context.re\u2026string.sound_bird_cuckoo)"),
            "bird_cuckoo",
            false,
            2131165454,
            2131623938
         ),
         new SoundBean(
            StringResources.getString(2131689720, "getInstance().context.re\u2026(R.string.sound_bird_owl)"),
            "bird_owl",
            false,
            2131165465,
            2131623940
         ),
         new SoundBean(
            StringResources.getString(2131689721, "getInstance().context.re\u2026R.string.sound_bird_park)"),
            "bird_park",
            true,
            2131165466,
            2131623941
         ),
         new SoundBean(
            StringResources.getString(2131689719, "getInstance().context.re\u2026ring.sound_bird_mountain)"),
            "bird_mountain",
            true,
            2131165462,
            2131623939
         ),
         new SoundBean(
            StringResources.getString(2131689724, "getInstance().context.re\u2026ng(R.string.sound_cicada)"),
            "animal_cicada",
            false,
            2131165448,
            2131623936
         ),
         new SoundBean(
            StringResources.getString(2131689728, "getInstance().context.re\u2026ring(R.string.sound_frog)"),
            "animal_frog",
            false,
            2131165458,
            2131623937
         ),
         new SoundBean(
            StringResources.getString(2131689723, "getInstance().context.re\u2026(R.string.sound_campfire)"),
            "campfire",
            true,
            2131165456,
            2131623943
         ),
         new SoundBean(
            StringResources.getString(2131689737, "getInstance().context.re\u2026.string.sound_rain_storm)"),
            "rain_storm",
            false,
            2131165472,
            2131623954
         ),
         new SoundBean(
            StringResources.getString(2131689735, "getInstance().context.re\u2026.string.sound_rain_heavy)"),
            "rain_heavy",
            false,
            2131165470,
            2131623952
         ),
         new SoundBean(
            StringResources.getString(2131689734, "getInstance().context.re\u2026string.sound_rain_forest)"),
            "rain_forest",
            false,
            2131165469,
            2131623951
         ),
         new SoundBean(
            StringResources.getString(2131689736, "getInstance().context.re\u2026R.string.sound_rain_lake)"),
            "rain_lake",
            false,
            2131165471,
            2131623953
         ),
         new SoundBean(
            StringResources.getString(2131689738, "getInstance().context.re\u2026tring.sound_rain_thunder)"),
            "rain_thunder",
            true,
            2131165473,
            2131623955
         ),
         new SoundBean(
            StringResources.getString(2131689739, "getInstance().context.re\u2026string.sound_rain_window)"),
            "rain_window",
            true,
            2131165474,
            2131623956
         ),
         new SoundBean(
            StringResources.getString(2131689733, "getInstance().context.re\u2026(R.string.sound_rain_car)"),
            "rain_car",
            true,
            2131165468,
            2131623950
         ),
         new SoundBean(
            StringResources.getString(2131689726, "getInstance().context.re\u2026.string.sound_clock_tick)"),
            "clock_tick",
            false,
            2131165449,
            2131623945
         ),
         new SoundBean(
            StringResources.getString(2131689725, "getInstance().context.re\u2026.string.sound_clock_bell)"),
            "clock_bell",
            true,
            2131165450,
            2131623944
         ),
         new SoundBean(
            StringResources.getString(2131689727, "getInstance().context.re\u2026.string.sound_clock_tone)"),
            "clock_tone",
            true,
            2131165451,
            2131623946
         ),
         new SoundBean(
            StringResources.getString(2131689732, "getInstance().context.re\u2026R.string.sound_ping_pong)"),
            "ping_pong",
            false,
            2131165467,
            2131623949
         ),
         new SoundBean(
            StringResources.getString(2131689743, "getInstance().context.re\u2026.string.sound_scene_farm)"),
            "scene_farm",
            false,
            2131165455,
            2131623960
         ),
         new SoundBean(
            StringResources.getString(2131689746, "getInstance().context.re\u2026g.sound_scene_study_room)"),
            "scene_study_room",
            false,
            2131165478,
            2131623963
         ),
         new SoundBean(
            StringResources.getString(2131689741, "getInstance().context.re\u2026.sound_scene_coffee_book)"),
            "scene_coffee_book",
            false,
            2131165453,
            2131623958
         ),
         new SoundBean(
            StringResources.getString(2131689744, "getInstance().context.re\u2026.sound_scene_many_people)"),
            "scene_many_people",
            false,
            2131165460,
            2131623961
         ),
         new SoundBean(
            StringResources.getString(2131689742, "getInstance().context.re\u2026.sound_scene_coffee_shop)"),
            "scene_coffee_shop",
            true,
            2131165452,
            2131623959
         ),
         new SoundBean(
            StringResources.getString(2131689745, "getInstance().context.re\u2026ound_scene_mountain_walk)"),
            "scene_mountain_walk",
            true,
            2131165463,
            2131623962
         ),
         new SoundBean(
            StringResources.getString(2131689740, "getInstance().context.re\u2026.string.sound_scene_cave)"),
            "scene_cave",
            true,
            2131165447,
            2131623957
         ),
         new SoundBean(
            StringResources.getString(2131689731, "getInstance().context.re\u2026tring.sound_night_summer)"),
            "night_summer",
            true,
            2131165464,
            2131623948
         ),
         new SoundBean(
            StringResources.getString(2131689730, "getInstance().context.re\u2026ng.sound_night_grassland)"),
            "night_grassland",
            true,
            2131165459,
            2131623947
         ),
         new SoundBean(
            StringResources.getString(2131689749, "getInstance().context.re\u2026g.sound_sea_summer_beach)"),
            "sea_summer_beach",
            false,
            2131165443,
            2131623966
         ),
         new SoundBean(
            StringResources.getString(2131689748, "getInstance().context.re\u2026g(R.string.sound_sea_mew)"),
            "sea_mew",
            false,
            2131165461,
            2131623965
         ),
         new SoundBean(
            StringResources.getString(2131689747, "getInstance().context.re\u2026(R.string.sound_sea_boat)"),
            "sea_boat",
            false,
            2131165445,
            2131623964
         ),
         new SoundBean(
            StringResources.getString(2131689751, "getInstance().context.re\u2026g.sound_travel_car_inner)"),
            "travel_car_inner",
            false,
            2131165446,
            2131623967
         ),
         new SoundBean(
            StringResources.getString(2131689752, "getInstance().context.re\u2026.sound_travel_road_outer)"),
            "travel_road_outer",
            true,
            2131165476,
            2131623968
         ),
         new SoundBean(
            StringResources.getString(2131689753, "getInstance().context.re\u2026sound_travel_train_inner)"),
            "travel_train_inner",
            true,
            2131165480,
            2131623969
         ),
         new SoundBean(
            StringResources.getString(2131689754, "getInstance().context.re\u2026sound_travel_train_outer)"),
            "travel_train_outer",
            true,
            2131165479,
            2131623970
         ),
         new SoundBean(
            StringResources.getString(2131689756, "getInstance().context.re\u2026string.sound_water_river)"),
            "water_river",
            false,
            2131165475,
            2131623972
         ),
         new SoundBean(
            StringResources.getString(2131689757, "getInstance().context.re\u2026tring.sound_water_stream)"),
            "water_stream",
            false,
            2131165477,
            2131623973
         ),
         new SoundBean(
            StringResources.getString(2131689755, "getInstance().context.re\u2026.string.sound_water_drop)"),
            "water_drop",
            false,
            2131165482,
            2131623971
         ),
         new SoundBean(
            StringResources.getString(2131689759, "getInstance().context.re\u2026ng.sound_water_waterfall)"),
            "water_waterfall",
            true,
            2131165483,
            2131623975
         ),
         new SoundBean(
            StringResources.getString(2131689758, "getInstance().context.re\u2026g.sound_water_underwater)"),
            "water_underwater",
            true,
            2131165481,
            2131623974
         ),
         new SoundBean(
            StringResources.getString(2131689760, "getInstance().context.re\u2026string.sound_wind_forest)"),
            "wind_forest",
            false,
            2131165457,
            2131623976
         ),
         new SoundBean(
            StringResources.getString(2131689761, "getInstance().context.re\u2026string.sound_wind_normal)"),
            "wind_normal",
            false,
            2131165484,
            2131623977
         ),
         new SoundBean(
            StringResources.getString(2131689762, "getInstance().context.re\u2026string.sound_wind_winter)"),
            "wind_winter",
            true,
            2131165485,
            2131623978
         )
      };
      sounds = allSounds;
   }

   // Resumes an existing player, or creates a looping one for the matching sound.
   private static final void playSound(String fileName) {
      MediaPlayer player = (MediaPlayer)players.get(fileName);
      if (player != null) {
         if (!player.isPlaying()) {
            player.start();
         }
      } else {
         SoundBean[] soundArray = sounds;
         int length = soundArray.length;

         // A file name with no match in sounds leaves players unchanged, and no error is raised.
         for(int i = 0; i < length; ++i) {
            SoundBean sound = soundArray[i];
            if (Intrinsics.areEqual(sound.getFileName(), fileName)) {
               MediaPlayer newPlayer = MediaPlayer.create(ThemeManager.getInstance().getContext(), sound.getSoundId());
               newPlayer.start();
               newPlayer.setLooping(true);
               // Keyed by the requested name, which equals the file name of the catalogue entry it
               // matched.
               players.put(fileName, newPlayer);
               break;
            }
         }
      }
   }

   /**
    * volume is a percentage: 0 to 100 maps to 0.0 to 1.0 on both channels. A name with no player
    * is ignored.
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
         // For example, 35 gives 0.35.
         float level = (float)volume / 100.0F;
         player.setVolume(level, level);
      }

   }

   /**
    * Removing the last player also stops CocoService and posts event_play_inactive.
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

         // The entry is removed whether or not the player was playing.
         players.remove(soundName);
         if (players.isEmpty()) {
            Context context = ThemeManager.getInstance().getContext();
            context.stopService(new Intent(context, CocoService.class));
            EventBus.getDefault().post(new ActiveEvent("event_play_inactive"));
         }
      }

   }

   /**
    * An unknown name returns the first catalogue entry, so the result is never null.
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

   public static final SoundBean[] getSounds() {
      return sounds;
   }

   /**
    * True as soon as one player is playing. False when players is empty.
    */
   public static final boolean isAnyPlaying() {
      Iterator iterator = players.entrySet().iterator();

      do {
         if (!iterator.hasNext()) {
            return false;
         }
      } while(!((MediaPlayer)((Entry)iterator.next()).getValue()).isPlaying());

      return true;
   }

   /**
    * Players stay in the map so that resumeAll can restart them. The service is stopped and
    * event_play_inactive is posted even if nothing was playing.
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
    * Starts every sound whose setting is active. The service and event_play_active follow only if
    * at least one sound was active.
    */
   public static final void playEnabledSounds() {
      // Used only as a flag, 0 or 1.
      int started = 0;
      int length = sounds.length;

      for(int i = 0; i < length; ++i) {
         SoundBean sound = sounds[i];
         if (SoundSettings.isActive(sound.getFileName())) {
            playSound(sound.getFileName());
            started = 1;
         }
      }

      if (started != 0) {
         Context context = ThemeManager.getInstance().getContext();
         context.startService(new Intent(context, CocoService.class));
         EventBus.getDefault().post(new ActiveEvent("event_play_active"));
      }

   }

   /**
    * Replaces whatever is playing with the given mix. mixedVolumes needs at least as many entries
    * as mixedFiles, each a decimal integer, or get or parseInt throws.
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

      // Cleared after the loop because changing a HashMap while iterating its entrySet throws.
      players.clear();

      // Every active setting is cleared, and the mix files are not marked active again here.
      for(SoundBean sound : sounds) {
         SoundSettings.setActive(sound.getFileName(), false);
      }

      Iterator<String> fileIterator = mixedFiles.iterator();

      // Volumes are matched to the files by position.
      int index;
      for(index = 0; fileIterator.hasNext(); ++index) {
         String file = (String)fileIterator.next();
         playSound(file);
         // For example, files [rain_heavy, campfire] with volumes ["80", "40"] play at 0.8 and
         // 0.4.
         setVolume(file, Integer.parseInt((String)mixedVolumes.get(index)));
      }

      // The service starts and both events are posted even when mixedFiles is empty.
      Context context = ThemeManager.getInstance().getContext();
      context.startService(new Intent(context, CocoService.class));
      EventBus.getDefault().post(new ActiveEvent("event_play_active"));
      EventBus.getDefault().post(new ActiveEvent("event_update_active"));
   }

   /**
    * The service and event_play_active follow only if at least one paused player was restarted.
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
      if (isAnyPlaying()) {
         Context context = ThemeManager.getInstance().getContext();
         context.startService(new Intent(context, CocoService.class));
      }
   }

   /**
    * Unlike pauseAll, this empties players and clears every active setting, so a later resumeAll
    * finds nothing to start.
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

      // Cleared after iterating, for the same reason as in playMix.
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
