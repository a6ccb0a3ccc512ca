/*
 * Hosts the main screen: a four-page ViewPager (Task, Offer, Wallet, Invite) with a custom tab
 * bar, a header that shows the coin balance, and a navigation drawer built from a RecyclerView.
 * onCreate wires these in a fixed order and then sends two background posts through ApiClient. One
 * post stores a decoded ad id in PrefsHelper. The other decrypts a balance reply, stores it as
 * "coin" and writes it into the header. Drawer rows and header buttons lead to pager pages, a
 * stacked notification fragment, external intents, a rating prompt or logout, and onStart keeps a
 * stored start counter that triggers the prompt when it reaches 3.
 */
package com.brasazo.activity;

import app.crypto.bitslice.ActionListener;
import app.crypto.bitslice.ActivityMainBinding;
import app.crypto.bitslice.ApiCallback;
import app.crypto.bitslice.ApiClient;
import app.crypto.bitslice.ColorPalette;
import app.crypto.bitslice.Crypto;
import app.crypto.bitslice.InviteFragment;
import app.crypto.bitslice.InviteHelper;
import app.crypto.bitslice.NavMenuItem;
import app.crypto.bitslice.NotificationFragment;
import app.crypto.bitslice.OfferFragment;
import app.crypto.bitslice.PrefsHelper;
import app.crypto.bitslice.PromptManager;
import app.crypto.bitslice.TaskFragment;
import app.crypto.bitslice.TextDrawable;
import app.crypto.bitslice.WalletFragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.green.money.wallet.app.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Drawer entries in display order. The click switch in NavDrawerAdapter keys on adapter
     * position, so reordering this list changes which action each row triggers.
     */
    ArrayList<NavMenuItem> menuItems;

    /**
     * Page titles. Index i must match the fragment added at index i in onCreate, because
     * MainPagerAdapter reads both by the same position.
     */
    private final String[] tabTitles = {"Task", "Offer", "Wallet", "Invite"};

    /**
     * Tab icons for each page, indexed like tabTitles and passed with the selected set to the tab
     * layout's setupTabs.
     */
    private final Integer[] tabIconsUnselected = {
            R.drawable.ic_task_unselected,
            R.drawable.ic_offer_tab,
            R.drawable.ic_wallet_unselected,
            R.drawable.ic_invite_tab
    };

    private final Integer[] tabIconsSelected = {
            R.drawable.ic_task_unselected,
            R.drawable.ic_offer_tab,
            R.drawable.ic_wallet_unselected,
            R.drawable.ic_invite_tab
    };

    /**
     * Set by setContentView in onCreate. The balance callback, the click handlers and the drawer
     * adapter all read views from it, so none of them can run before that call.
     */
    public ActivityMainBinding binding;
    NavDrawerAdapter navAdapter;
    ActionBarDrawerToggle drawerToggle;

    /**
     * Pages in pager order. onCreate clears the list before refilling it, so running onCreate
     * again on the same instance does not duplicate pages.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Preferences wrapper that holds the token, name, coin balance, ad id and launch count, which
     * are read and written below.
     */
    PrefsHelper session;

    /**
     * Same object as this, assigned in onCreate. loadBalance skips its request while this is still
     * null.
     */
    AppCompatActivity activity;

    private PromptManager promptManager;


    /**
     * Handler given to the data-binding layout. Its switch matches no id, so clicks routed through
     * it do nothing, and the header buttons get this activity as their listener in onCreate
     * instead.
     */
    public class UserOnClickListener extends MainActivity {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                default:
                    break;
            }
        }
    }

    /**
     * Serves the fixed fragment list to the ViewPager, one page per list entry, with titles taken
     * from the parallel titles array by the same index.
     */
    public class MainPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> pages = new ArrayList<>();
        private String[] titles;

        public MainPagerAdapter(FragmentManager fm, ArrayList<Fragment> pages, String[] titles) {
            super(fm);
            this.pages = pages;
            this.titles = titles;
        }

        /**
         * Empty override. The base class would detach a page's fragment when it leaves the
         * offscreen window, but here it stays attached, so its views and state survive paging
         * away.
         */
        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        /**
         * POSITION_NONE makes the pager treat every page as removed whenever notifyDataSetChanged
         * runs, so it rebuilds all of them.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        /**
         * Returns the prebuilt instance rather than creating one, so each position maps to the
         * same fragment object from the list.
         */
        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }


    /**
     * Adds a new NotificationFragment on top of frame_container without replacing what is already
     * there. The back-stack entry lets Back remove it, and each call adds another instance, so two
     * taps stack two fragments.
     */
    private void showNotifications() {

        NotificationFragment fragment = new NotificationFragment();
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.add(R.id.frame_container, fragment, "NotificationFragment");
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
    }


    private void openDrawer() {
        binding.drawerLayout.openDrawer(Gravity.LEFT);
    }

    /**
     * Opens a chooser for an email to the support address with an empty subject and body. The
     * later setType replaces text/plain with message/rfc822, so the chooser lists apps that handle
     * that MIME type.
     */
    private void sendFeedbackEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        String emailId = "support@mail.example";
        String subject = "";
        String message = "";

        String to[] = {emailId};
        emailIntent.putExtra(Intent.EXTRA_EMAIL, to);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        emailIntent.setType("message/rfc822");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send email using..."));
        } catch (ActivityNotFoundException ex) {

            // Reached when no activity accepts the intent; the exception becomes a toast instead
            // of ending the screen.
            Toast.makeText(this,
                    "No email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    private void openYoutube() {
        Intent launchIntent = new Intent(Intent.ACTION_VIEW);
        launchIntent.setData(Uri.parse("https://www.youtube.com/"));
        startActivity(launchIntent);
    }



    /**
     * Posts request code 2198 with the package name and no token. A reply longer than 10
     * characters is treated as URL-safe Base64 and its decoded text is stored under adId. Anything
     * shorter sets adId to an empty string.
     */
    private void loadAdId() {


        new ApiClient().post(MainActivity.this, new ApiCallback() {
            @Override
            public void onSuccess(String response) {

                try {

                    if (response.length() > 10) {

                        // If the reply is not valid Base64 it is still stored, because
                        // decodeBase64 returns an empty string instead of throwing.
                        session.setString("adId", decodeBase64(response));
                        Log.e("adId", decodeBase64(response));

                    } else {

                        session.setString("adId", "");
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                Log.e("onFailed", response);
            }
        }, 2198, getPackageName(), "", false);

    }


    /**
     * Decodes with the URL-safe Base64 alphabet, where - and _ replace + and /, and reads the
     * bytes as UTF-8. Any exception, including bad input or a null argument, is caught and gives
     * an empty string, so callers always get a String back.
     */
    public static String decodeBase64(String data) {


        String res = "";

        try {


            byte[] bytes = Base64.decode(data, Base64.URL_SAFE | Base64.NO_WRAP);

            res = new String(bytes, "UTF-8");

            Log.e("adId", res);


        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }


    /**
     * Posts request code 1798 with the saved token and decrypts the reply with Crypto. On status
     * "1" the data field is stored as the coin balance and shown in the header. Any other status
     * toasts the server's msg, and a network failure leaves the current balance text unchanged.
     */
    public void loadBalance() {
        if (activity != null)
            new ApiClient().post(activity, new ApiCallback() {
                @Override
                public void onSuccess(String result) {
                    Log.e("callBalanceApi()", "called");
                    try {
                        JSONObject jsonObject = new JSONObject(Crypto.decrypt(result));
                        // optString returns an empty string for a missing status, which takes the
                        // error branch. There getString("msg") throws JSONException if msg is also
                        // absent, and the catch below handles it.
                        if (jsonObject.optString("status").equals("1")) {
                            session.setString("coin", jsonObject.optString("data"));
                            binding.balanceText.setText(jsonObject.optString("data"));
                        } else {

                            InviteHelper.makeToast(activity, jsonObject.getString("msg")).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String response) {

                }
            }, 1798, "", session.getString("token"), false);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.img_menu:
                openDrawer();
                break;


            case R.id.img_notification:
                showNotifications();
                break;

            // Page index 2 is WalletFragment in the order the fragments are added in onCreate.
            case R.id.lin_headerBalance:
                binding.viewPager.setCurrentItem(2);
                break;

        }
    }

    /**
     * Order matters here. session and promptManager must exist before loadAdId, the drawer and
     * onStart use them, and binding must be set before the pager, the drawer and loadBalance touch
     * its views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        activity = MainActivity.this;

        session = new PrefsHelper(activity);

        promptManager = new PromptManager(activity);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);

        binding.setHandler(new UserOnClickListener());

        // Asynchronous. Its callback only uses session, which is already assigned at this point.
        loadAdId();


        fragments.clear();
        fragments.add(new TaskFragment());
        fragments.add(new OfferFragment());
        fragments.add(new WalletFragment());
        fragments.add(new InviteFragment());


        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupTabs(binding.viewPager, tabTitles, tabIconsUnselected, tabIconsSelected);
        // Keeps one page on each side of the current page alive. For example, while Offer is
        // shown, Task and Wallet stay created.
        binding.viewPager.setOffscreenPageLimit(1);


        // Registered only to follow drawer open and close events; each override just calls super.
        drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            /** Called when a drawer has settled in a completely open state. */
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

            }

            /** Called when a drawer has settled in a completely closed state. */
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }
        };

        binding.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // Turns off the toggle's own drawer indicator, so the drawer is opened only through the
        // img_menu click handled in onClick.
        drawerToggle.setDrawerIndicatorEnabled(false);


        // Both tab callbacks are empty; the tabs follow the pager through the setupTabs call
        // above.
        binding.tabLayout.setOnTabSelectListener(new ActionListener() {
            @Override
            public void onPrimaryAction(int position) {
            }

            @Override
            public void onSecondaryAction(int position) {
            }
        });


        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("LongLogTag")
            @Override
            public void onPageSelected(int position) {

                Log.e("**onPageSelected()** :->", position + "");

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Position 0 becomes the header row. getItemViewType returns the position and
        // onCreateViewHolder inflates the header layout only for view type 0, so this entry's
        // title and icon are not displayed.
        NavMenuItem navHeader = new NavMenuItem(0, "Home", R.drawable.ic_home);
        NavMenuItem nav1 = new NavMenuItem(1, "Home", R.drawable.ic_home);
        NavMenuItem nav2 = new NavMenuItem(2, "Invite friends", R.drawable.ic_invite);
        NavMenuItem nav3 = new NavMenuItem(3, "Wallet", R.drawable.ic_wallet);
        NavMenuItem nav4 = new NavMenuItem(4, "Notification", R.drawable.ic_notifi);
        NavMenuItem nav5 = new NavMenuItem(5, "How to use", R.drawable.helpimg);
        NavMenuItem nav6 = new NavMenuItem(6, "Rate us", R.drawable.ic_rate);
        NavMenuItem nav7 = new NavMenuItem(7, "Contact us", R.drawable.ic_contactus);
        NavMenuItem nav8 = new NavMenuItem(8, "Log out", R.drawable.ic_logout);

        menuItems = new ArrayList<>();
        menuItems.add(navHeader);
        menuItems.add(nav1);
        menuItems.add(nav2);
        menuItems.add(nav3);
        menuItems.add(nav4);
        menuItems.add(nav5);
        menuItems.add(nav6);
        menuItems.add(nav7);
        menuItems.add(nav8);


        binding.imgMenu.setOnClickListener(this);
        binding.linHeaderBalance.setOnClickListener(this);
        binding.imgNotification.setOnClickListener(this);

        binding.navRecycler.setLayoutManager(new LinearLayoutManager(this));
        navAdapter = new NavDrawerAdapter(menuItems);
        binding.navRecycler.setAdapter(navAdapter);


        // Called last, so binding.balanceText already exists when the reply arrives.
        loadBalance();


    }


    /**
     * Drawer list. Row 0 shows the stored user name and an initial-letter avatar, rows 1 to 8 show
     * an icon and a title, and each row's click action is chosen by its position.
     */
    public class NavDrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        ArrayList<NavMenuItem> items;
        int lastPosition;
        String emptyText = "";

        public NavDrawerAdapter(ArrayList<NavMenuItem> items) {

            this.items = items;
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            final NavMenuItem item = items.get(position);


            if (holder instanceof NavHeaderHolder) {

                ((NavHeaderHolder) holder).nameView.setText(session.getString("name"));

                // Draws the upper-cased first character of the name in the primary color at size
                // 350. An empty name makes substring throw, the catch handles it, and the avatar
                // is left unset.
                try {

                    int color = ColorPalette.INSTANCE.primaryColor();

                    String firstLetter = ((NavHeaderHolder) holder).nameView.getText().toString().substring(0, 1).toUpperCase();
                    TextDrawable drawable = TextDrawable.builder()
                            .create(firstLetter, color, 350);
                    ((NavHeaderHolder) holder).avatarView.setImageDrawable(drawable);


                } catch (Exception e) {
                    e.printStackTrace();
                }


                ((NavHeaderHolder) holder).headerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.drawerLayout.closeDrawers();

                    }
                });


            } else {

                ((NavItemHolder) holder).iconView.setImageResource(item.getIcon());
                ((NavItemHolder) holder).titleView.setText(item.getTitle());


                ((NavItemHolder) holder).itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.drawerLayout.closeDrawers();
                        // Position-to-page mapping: 1 goes to page 0 (Task), 2 goes to page 3
                        // (Invite), and 3 goes to page 2 (Wallet). Row 4 opens notifications and
                        // row 5 opens YouTube.
                        switch (position) {
                            case 0:
                                break;


                            case 1:
                                binding.viewPager.setCurrentItem(position - 1);
                                break;


                            case 2:
                                binding.viewPager.setCurrentItem(3);
                                break;


                            case 3:
                                binding.viewPager.setCurrentItem(position - 1);
                                break;


                            case 4:
                                showNotifications();
                                break;


                            case 5:
                                openYoutube();
                                break;


                            case 6:
                                promptManager.showPrompt();

                                promptManager.setListener(new PromptManager.PromptListener() {
                                });


                        }
                        // Contact us and Log out are handled after the switch, keyed on positions
                        // 7 and 8.
                        if (position == 7) {
                            sendFeedbackEmail();
                        }

                        // Clears the stored session, opens LoginActivity and finishes this
                        // activity, so Back does not return to the main screen.
                        if (position == 8) {
                            session.clearAll(MainActivity.this);
                            Intent i = new Intent(MainActivity.this, LoginActivity.class);
                            startActivity(i);
                            finish();
                        }
                    }
                });
            }
        }


        /**
         * viewType equals the position, so only row 0 gets the header layout. Every other row has
         * its own view type, so rows never share recycled holders.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            RecyclerView.ViewHolder holder;

            if (viewType == 0) {

                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_header_main, parent, false);
                holder = new NavHeaderHolder(view);

            } else {

                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_nav_drawer, parent, false);

                holder = new NavItemHolder(view);
            }

            return holder;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {

            return position;
        }


        public class NavItemHolder extends RecyclerView.ViewHolder {

            RelativeLayout itemLayout;
            public ImageView iconView;
            public TextView titleView;


            public NavItemHolder(View itemView) {
                super(itemView);

                itemLayout = itemView.findViewById(R.id.rel_drawer_item);
                iconView = itemView.findViewById(R.id.ivdraweritem);
                titleView = itemView.findViewById(R.id.tvdrawertitle);

            }
        }

        class NavHeaderHolder extends RecyclerView.ViewHolder {

            RelativeLayout headerLayout;
            TextView nameView;
            ImageView avatarView;

            public NavHeaderHolder(View v) {
                super(v);

                headerLayout = v.findViewById(R.id.rel_header_drawer);
                nameView = v.findViewById(R.id.txt_drawer_user_name);
                avatarView = v.findViewById(R.id.img_drawer_user_image);

            }
        }


    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * PromptManager is created in onCreate, which runs before onStart, so it is set here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        promptManager.onStart();


        Log.d("TestData", "Data : " + session.getInt(InviteHelper.KEY_LAUNCH_COUNT));


        // Counts every onStart, including returns from the background, not only app launches.
        // Example: a stored 2 becomes 3 and is saved, then the check below resets it to 0 and
        // shows the prompt.
        int launchCount = session.getInt(InviteHelper.KEY_LAUNCH_COUNT) + 1;

        session.setInt(InviteHelper.KEY_LAUNCH_COUNT, launchCount);


        if (session.getInt(InviteHelper.KEY_LAUNCH_COUNT) == 3) {

            session.setInt(InviteHelper.KEY_LAUNCH_COUNT, 0);

            promptManager.showPrompt();
        }


    }
}
