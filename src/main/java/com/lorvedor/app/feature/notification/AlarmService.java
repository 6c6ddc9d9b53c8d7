/*
 * Sends the SMS messages of one stored schedule per handled intent. onCreate injects the
 * presenter, and onHandleIntent registers this service as its ScheduleView and asks it to load the
 * schedule. The loaded schedule arrives in onScheduleLoaded, which texts each contact of the
 * schedule, optionally posts one notification per contact, and then records history.
 * onNotificationSent asks AlarmScheduler to arm the next message one minute later.
 */
package com.lorvedor.app.feature.notification;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.lorvedor.app.AppApplication;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.history.HistoryModel;
import com.lorvedor.app.model.schedule.ScheduleModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlarmScheduler;
import unnamed.AppComponent;
import unnamed.DebugSettings;
import unnamed.NotificationHelper;
import unnamed.ScheduleDetailPresenter;
import unnamed.ScheduleView;
import unnamed.SmsSender;

/**
 * Service used to send scheduled messages
 */
public class AlarmService extends IntentService implements ScheduleView {

    public ScheduleDetailPresenter presenter;

    public AlarmService() {
        super("AlarmService");
    }

    private void saveHistory(ScheduleModel scheduleInfo) {
        // History is written only when DebugSettings reports enabled; otherwise nothing is saved.
        boolean isEnabled = DebugSettings.getInstance(getApplicationContext()).isEnabled();
        if (isEnabled) {
            List<ContactModel> contacts = scheduleInfo.getContacts();
            List<HistoryModel> historyInfoList = new ArrayList<>();
            if (contacts != null && !contacts.isEmpty()) {
                for (ContactModel contactInfo : contacts) {
                    HistoryModel historyInfo = new HistoryModel();
                    // Each record takes its own timestamp, so three contacts give three records
                    // with the same message and possibly slightly different times.
                    historyInfo.setTime(System.currentTimeMillis());
                    historyInfo.setMessage(scheduleInfo.getMessage());
                    historyInfo.setPhoneNumber(contactInfo.getPhoneNumber());
                    historyInfo.setContactId(contactInfo.getId());
                    historyInfoList.add(historyInfo);
                }
            }
            // An empty list is passed when the schedule has no contacts.
            this.presenter.saveHistory(historyInfoList);
        }
    }

    @Override
    public void onNotificationSent() {
        // new Handler() binds to the calling thread's Looper, so this callback must run on a
        // thread that has one; 60 * 1000 is 60000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //schedule to send next message
                AlarmScheduler.getInstance().scheduleNext(getApplicationContext());
            }
        }, 60 * 1000);
    }

    @Override
    public void onScheduleLoaded(final boolean showMessage, final ScheduleModel scheduleInfo) {
        //Load Schedule is successful
        List<ContactModel> contacts = scheduleInfo.getContacts();
        scheduleInfo.getGroups();
        //Check if schedule have data
        if (contacts != null && !contacts.isEmpty()) {
            for (ContactModel contactInfo : contacts) {
                if (showMessage) {
                    String title = "Scheduled message sent";
                    String content;
                    // Uses the contact's name when it is non-empty and falls back to the phone
                    // number, giving text built as "Send to " + name or number + " : " + message.
                    if (!TextUtils.isEmpty(contactInfo.getName())) {
                        content = "Send to " + contactInfo.getName() +
                                " : " + scheduleInfo.getMessage();
                    } else {
                        content = "Send to " + contactInfo.getPhoneNumber() +
                                " : " + scheduleInfo.getMessage();
                    }
                    NotificationHelper.showNotification(getApplicationContext(), title, content);
                }

                //Send SMS message
                SmsSender.sendSms(contactInfo.getPhoneNumber(), scheduleInfo.getMessage());
            }
        }
        // Runs even when there are no contacts, so saveHistory also sees empty schedules.
        saveHistory(scheduleInfo);
    }

    protected AppComponent getAppComponent() {
        return ((AppApplication) getApplication()).getAppComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The view is set before loadSchedule so the schedule callbacks have a target.
        this.presenter.setScheduleView(this);
        //Check action
        String action = intent.getAction();
        // A missing id arrives as -1 and is still passed to loadSchedule.
        long id = intent.getLongExtra("com.roxwin.android.schedule_id.key", -1);
        if (action.equals("com.roxwin.app.action.send_message")) {
            this.presenter.loadSchedule(id);
        }
    }

}
