package com.rendalor.englishforkids;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.landanix.org.playAgain.MyReceiver;

import java.util.ArrayList;
import java.util.List;

import app.support.Prefs;

/**
 * The launcher: two pages of item slots, and the play reminder set on each resume.
 */
public class MainActivity extends FragmentActivity implements SliderFragment.OnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final List<ItemModel> models = new ArrayList<>();
        for (int n = 1; n <= 11; n++) {
            models.add(new ItemModel(n, String.valueOf(n), App.getImageName(n), null));
        }
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return new SliderFragment(position, models, MainActivity.this);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
    }

    @Override
    public void onItemClick(ItemModel item) {
        Toast.makeText(this, item.getTitle(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the last-active time that MyReceiver measures the reminder from
        Prefs.getInstance(this).getPrefs("notif").putLong("correnttime", System.currentTimeMillis());
        PendingIntent reminder = PendingIntent.getBroadcast(this, 0, new Intent(this, MyReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_HALF_DAY, AlarmManager.INTERVAL_HALF_DAY, reminder);
    }
}
