/*
 * Runs as a WorkManager job that posts a single reminder notification when the stored
 * "notification" preference is above zero. doWork reads the preference, registers the notification
 * channel and then calls makeNotification with two string resources; on O and later the channel
 * has to exist before anything is posted. makeNotification fills a blank Notification with default
 * values, copies its fields into a platform Notification.Builder and adds version-gated settings.
 * It posts under a fixed id, so each run replaces the previous notification. channelId ties the
 * builder to the channel that createNotificationChannel registers.
 */
package belmeria.exam.project

import android.annotation.SuppressLint
import android.app.Notification
import android.app.Notification.FLAG_AUTO_CANCEL
import android.app.Notification.FLAG_HIGH_PRIORITY
import android.app.Notification.FLAG_ONGOING_EVENT
import android.app.Notification.FLAG_ONLY_ALERT_ONCE
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Person
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

import androidx.annotation.Keep
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import belmeria.exam.project.main.MainActivity
import app.data.preference.PreferenceStorage

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import java.util.ArrayList

/**
 * Posts one notification per run, only when the stored "notification" value is above zero. The
 * default WorkManager factory supplies only Context and WorkerParameters, so PreferenceStorage has
 * to come from a custom factory.
 */
@Keep
class MainService(
    private val context: Context,
    private val workerParams: WorkerParameters,
    private val preferenceStorage : PreferenceStorage,
) : CoroutineWorker(context,workerParams) {


     /**
      * Used by both createNotificationChannel and the O+ builder, so changing it in only one place
      * would post to an unregistered channel.
      */
     private val channelId = "DYPexam"
     /**
      * Fixed id, used with a null tag at notify, so a later run replaces the notification rather
      * than adding a second one.
      */
     private val notificationId : Int = 9996
     private val channelName = "DYPExamNotifications"
     private val channelDescription = "Examination"


    /**
     * Builds and posts the notification that opens MainActivity; title and text may be null, and
     * longer values are cut to 5120 characters.
     */
    @SuppressLint("WrongConstant")
     private fun makeNotification(title: String?, text: String?) {
        // get the app screen
        val intent = Intent(context, MainActivity::class.java)
        // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK drops
        // the existing task so MainActivity starts as its fresh root.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 0 and an unchanged intent yield the same PendingIntent on every run;
        // FLAG_IMMUTABLE is required when targeting Android 12 or later.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        //creating the pending notification
           val actions: MutableList<NotificationCompat.Action> = ArrayList()
           val people: MutableList<androidx.core.app.Person> = ArrayList()
           val wearActions: MutableList<NotificationCompat.Action> = ArrayList()
           val bundle = Bundle()

           val `when` = System.currentTimeMillis()
           val number = 0
           var progress = 0
           var progressMax = 0
           var progressIndeterminate = false
           val showWhen = true
           var group: String? = null
           val timeoutAfter: Long = 0
           var groupAlertBehaviour = 0

           // This blank Notification serves only as a source of default field values, such as
           // contentView, vibrate and ledARGB, which the builder chain below reads back.
           val notification = Notification()
           notification.`when` = `when`


           notification.audioStreamType = Notification.STREAM_DEFAULT
           val result: MutableList<String?> = ArrayList()


           notification.icon = R.drawable.ic_home
           var titleToSet: CharSequence? = title
           var textToSet: CharSequence? = text

           // Example: a 6000-character title is shortened to its first 5120 characters, while a
           // null title stays null.
           if (title != null && title.length > 5120) {
               titleToSet = title.subSequence(0, 5120) // max len that BigTextStyle will take
           }
           if (text  != null &&text.length > 5120) {
               textToSet = text.subSequence(0, 5120) // max len that BigTextStyle will take
           }
           // Flags start at zero, so afterwards only the auto-cancel bit is set. As a result,
           // setAutoCancel gets true, setOngoing and setOnlyAlertOnce get false, and a tap
           // dismisses the notification.
           notification.flags = notification.flags or FLAG_AUTO_CANCEL
           val notificationManager = NotificationManagerCompat.from(context)

           val extrasList: MutableList<Bundle?> = ArrayList()

           //make the build option
           val builder : Notification.Builder
           // Android O and later need a channel id at construction; older versions use the
           // constructor without one.
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
               builder = Notification.Builder(context, channelId)
           } else {
               builder = Notification.Builder(context)
           }

           builder.setWhen(notification.`when`)
               .setSmallIcon(notification.icon, notification.iconLevel)
               .setContent(notification.contentView)
               .setTicker(notification.tickerText, null)
               .setVibrate(notification.vibrate)
               .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
               .setOngoing(notification.flags and FLAG_ONGOING_EVENT != 0)
               .setOnlyAlertOnce(notification.flags and FLAG_ONLY_ALERT_ONCE != 0)
               .setAutoCancel(notification.flags and FLAG_AUTO_CANCEL != 0)
               .setDefaults(notification.defaults)
               .setContentTitle(titleToSet)
               .setContentText(textToSet)
               .setSubText(null)
               .setNumber(number)
               .setContentInfo(null)
               .setProgress(progressMax, progress, progressIndeterminate )
               .setContentIntent(pendingIntent)
               .setDeleteIntent(notification.deleteIntent)
               .setFullScreenIntent(null, notification.flags and FLAG_HIGH_PRIORITY != 0)
               .setLargeIcon(null as Bitmap?)
               .setUsesChronometer(false)
               .setPriority(Notification.PRIORITY_DEFAULT)

           // Each action becomes a platform action whose extras also carry the support-library
           // keys for generated replies, semantic action and showsUserInterface. The matching
           // builder setters are applied only on versions that have them.
           for (action in actions) {
               val actionBuilder : Notification.Action.Builder
               if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                   actionBuilder = Notification.Action.Builder(
                       null,
                   null,
                   null)
               } else {
                   actionBuilder = Notification.Action.Builder(0,
                                                          null,
                                                          null)
               }

               val actionExtras = Bundle()
               actionExtras.putBoolean("android.support.allowGeneratedReplies", false)
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                   actionBuilder.setAllowGeneratedReplies(false)
               }
               actionExtras.putInt("android.support.action.semanticAction", 0)
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                   actionBuilder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE)
               }
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                   actionBuilder.setContextual(false)
               }
               actionExtras.putBoolean("android.support.action.showsUserInterface", false)
               actionBuilder.addExtras(actionExtras)
               builder.addAction(actionBuilder.build())
           }

           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
               builder.setShowWhen(showWhen)

               builder.setLocalOnly(false)
                   .setGroup(group)
                   .setGroupSummary(false)
                   .setSortKey(null)
           }
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
               // VISIBILITY_PRIVATE hides the content on a secure lock screen, and with no public
               // version only a generic form appears there.
               builder.setCategory(null).setColor(0).setVisibility(Notification.VISIBILITY_PRIVATE).setPublicVersion(null)
                   .setSound(notification.sound, notification.audioAttributes)
               var peoples: MutableList<String?>? = result
               // Below P, people are passed as legacy URI strings merged with result, and union
               // drops duplicates; from P on they are added as Person objects further down.
               if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                   peoples = people.map { it.resolveToLegacyUri() }.union(result).toMutableList()
               }
               if (peoples != null && !peoples.isEmpty()) {
                   val it: Iterator<String?> = peoples.iterator()
                   while (it.hasNext()) {
                       builder.addPerson(it.next())
                   }
               }
               var builderExtras: Bundle? = null
               if (wearActions.size > 0) {
                   builderExtras = Bundle()
                   // builderExtras was just created, so this lookup finds nothing and extras
                   // starts as a new empty Bundle.
                   var extras = builderExtras.getBundle("android.car.EXTENSIONS")
                   extras = if (extras != null) extras else Bundle()
                   val reviveBundle = Bundle(extras)
                   val actionBundle = Bundle()
                   var i = 0
                   // Each wear action gets an extras bundle keyed by its index as a string: "0",
                   // "1" and so on.
                   while (i < wearActions.size) {
                       val actionExtras = Bundle()
                       actionExtras.putInt("icon", 0)
                       actionExtras.putCharSequence("title", null)
                       actionExtras.putParcelable("actionIntent", null)
                       val replyExtras = Bundle()
                       replyExtras.putBoolean("android.support.allowGeneratedReplies", false)
                       actionExtras.putBundle("extras", replyExtras)
                       actionExtras.putParcelableArray("remoteInputs", null)
                       actionExtras.putBoolean("showsUserInterface", false)
                       actionExtras.putInt("semanticAction", 0)
                       actionBundle.putBundle(Integer.toString(i), actionExtras)

                       i++
                   }
                   extras.putBundle("invisible_actions", actionBundle)
                   // The same actions go into two bundles: extras reaches the builder through
                   // setExtras on N and later, and reviveBundle reaches it through builder.extras
                   // below N.
                   reviveBundle.putBundle("invisible_actions", actionBundle)
                   builderExtras.putBundle("android.car.EXTENSIONS", extras)
                   bundle.putBundle("android.car.EXTENSIONS", reviveBundle)
               }
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                   builder.setExtras(builderExtras).setRemoteInputHistory(null as Array<CharSequence>?)
               }
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                   builder.setBadgeIconType(Notification.BADGE_ICON_NONE).setSettingsText(null)
                       .setShortcutId(null).setTimeoutAfter(timeoutAfter)
                       .setGroupAlertBehavior(groupAlertBehaviour)
                   // channelId is a non-empty constant, so on O and later the per-notification
                   // sound, defaults, lights and vibration are always cleared and the channel
                   // settings apply.
                   if (!TextUtils.isEmpty(channelId)) {
                       builder.setSound(null).setDefaults(0)
                           .setLights(0,0,0).setVibrate(null)
                   }
               }
               // On P and later, one platform Person is added for each entry in people.
               if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                   val iterator = people.iterator()
                   var person: androidx.core.app.Person? = null
                   while (iterator.hasNext()) {
                       person = iterator.next()
                       val personBuilder =
                          Person.Builder()
                           .setName(null)
                           .setIcon(null)
                           .setUri(null)
                           .setKey(null)
                           .setBot(false)
                           .setImportant(false)
                       builder.addPerson(personBuilder.build())
                   }
               }
               // Q and later let the system offer generated contextual actions on this
               // notification; no bubble is attached.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                   builder.setAllowSystemGeneratedContextualActions(true)
                   builder.setBubbleMetadata(null)
               }
               // O implies N, so the else branch runs only below N, which inside this block means
               // API 20 to 23; there the extras bundle is assigned directly.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
               } else {
                   builder.extras = bundle
               }
               // This call sits inside the KITKAT_WATCH check, so it runs only on API 20 and
               // later.
               notificationManager.notify(null, notificationId, builder.build())

           }

    }

    /**
     * Posts only when the stored value is above zero; zero or a negative value skips everything.
     * Success is returned in every case, so WorkManager does not retry the run.
     */
    override suspend fun doWork(): Result {


        val notification = preferenceStorage.getInt("notification")
        if(notification > 0) {
            // The channel is registered before posting because on O and later a notification on an
            // unknown channel is not shown.
            createNotificationChannel()
            val title = context.getString(R.string.title_notificationtitle)
            val desc = context.getString(R.string.title_notificationdesc)
            makeNotification(title,desc)
        }

        return Result.success()
    }


    /**
     * Does nothing below O, where channels do not exist. Creating a channel that already exists
     * only updates its name and description, so repeated calls on each run keep user-changed
     * settings such as importance.
     */
    private fun createNotificationChannel() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId,channelName, importance).apply {
                description = channelDescription
            }
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }





}
