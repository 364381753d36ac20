/*
 * Robolectric tests drive MainActivity and the screens it opens, against the server started once
 * for the class. Each test builds a fresh activity with start, which idles the main looper so the
 * agreement popup is up. Most tests then accept the agreement through ranking, which waits for the
 * first list rows. Helpers read the newest popup window and a row's item view by adapter position.
 * The tests cover the agreement, like toggling, the photo preview, place search and navigation,
 * the beauty popup's filter and seek bar, and the posture popup.
 */
package com.ixvera.boyfriendcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.boyfriendcamera.config.Constants;
import com.ixvera.boyfriendcamera.pop.BeautyPopup;
import com.ixvera.boyfriendcamera.pop.PosturePopup;
import com.ixvera.boyfriendcamera.ui.MainActivity;
import com.ixvera.boyfriendcamera.ui.NormalWebViewActivity;
import com.ixvera.boyfriendcamera.ui.home.activity.EnlargePhotoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs once before the class's tests, which all talk to the server it starts.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.startServer();
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static PopupWindow latestPopup() {
        // Robolectric records each popup window that is shown, and this returns the newest.
        // Callers must read it right after the action that opened it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View popupView() {
        return latestPopup().getContentView();
    }

    /** Accepts the agreement and waits for the ranking. */
    private static RecyclerView ranking(MainActivity activity) throws Exception {
        TestSupport.click(popupView().findViewById(R.id.tv_submit));
        RecyclerView ranking = activity.findViewById(R.id.rlv_ranking);
        // Rows arrive only after the ranking request answers, so the test waits on the child count
        // instead of reading the list at once.
        TestSupport.waitUntil(() -> ranking.getChildCount() > 0);
        return ranking;
    }

    private static View row(RecyclerView list, int position) {
        // This works only for positions that are laid out; an unbound position gives a null view
        // holder and a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void cancellingTheAgreementLeavesTheApp() {
        MainActivity activity = start();
        TestSupport.click(popupView().findViewById(R.id.tv_cancel));
        // Cancelling the agreement must finish the activity, not just close the popup.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void acceptingTheAgreementLoadsTheRankingMostLikedFirst() throws Exception {
        RecyclerView ranking = ranking(start());
        // The server returns five users, and the first row must be the same user that
        // PersonRankingActivityTest finds first with 30.
        assertEquals(5, ranking.getAdapter().getItemCount());
        assertEquals("阿杰", ((TextView) row(ranking, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void privacyLinkOpensTheServersAgreement() throws Exception {
        MainActivity activity = start();
        TextView title = popupView().findViewById(R.id.tv_title);
        Spanned text = (Spanned) title.getText();
        // The span is found by the offset of the link text; 6 is that text's length in chars,
        // brackets included.
        int at = text.toString().indexOf("《隐私协议》");
        text.getSpans(at, at + 6, ClickableSpan.class)[0].onClick(title);

        Intent[] page = new Intent[1];
        // The web page is started asynchronously, so the started-activity queue is polled and the
        // intent is kept once it appears.
        TestSupport.waitUntil(() -> (page[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(NormalWebViewActivity.class.getName(), page[0].getComponent().getClassName());
        Activity web = Robolectric.buildActivity(NormalWebViewActivity.class, page[0]).setup().get();
        assertEquals("隐私协议", ((TextView) web.findViewById(R.id.center_title)).getText().toString());
        // The activity hands the HTML to the WebView through loadDataWithBaseURL, and that data
        // must contain the page heading.
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL();
        assertTrue(loaded.data.contains("<h3>隐私协议</h3>"));
    }

    @Test
    public void tappingTheLikeCountTogglesItAndBack() throws Exception {
        RecyclerView ranking = ranking(start());
        // The loop makes two rounds on row 0. The first tap raises 30 to 31 with the liked icon,
        // and the second drops it back to 30 with the unliked icon, which leaves the count as it
        // was found.
        for (String[] expected : new String[][]{{"31", "praise"}, {"30", "no_praise"}}) {
            // The row is looked up afresh each round, because the adapter may rebind the row's
            // views after the server answers.
            TextView count = row(ranking, 0).findViewById(R.id.tv_concern);
            TestSupport.click(count);
            TestSupport.waitUntil(() -> expected[0].equals(
                    ((TextView) row(ranking, 0).findViewById(R.id.tv_concern)).getText().toString()));
            Drawable icon = ((TextView) row(ranking, 0).findViewById(R.id.tv_concern)).getCompoundDrawables()[0];
            int iconId = expected[1].equals("praise") ? R.mipmap.ic_ranking_praise : R.mipmap.ic_ranking_no_praise;
            // getCreatedFromResId reports which mipmap the drawable was inflated from, and the
            // icon is compared that way.
            assertEquals(iconId, shadowOf(icon).getCreatedFromResId());
        }
    }

    @Test
    public void tappingARowsSecondPhotoPreviewsItsPhotosFromThere() throws Exception {
        MainActivity activity = start();
        RecyclerView photos = row(ranking(activity), 0).findViewById(R.id.rlv_photo);
        // Tapping the second photo, at index 1, must open the preview at that index.
        TestSupport.click(photos.getChildAt(1));

        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnlargePhotoActivity.class.getName(), preview.getComponent().getClassName());
        // The extra holds the first user's whole img list, not just the tapped photo.
        assertEquals(Arrays.asList("images/photo2.png", "images/photo3.png", "images/photo4.png"),
                preview.getSerializableExtra(Constants.EXTRA_ENLARGE_PHOTO));
        assertEquals(1, preview.getIntExtra(Constants.EXTRA_ENLARGE_INDEX, -1));
        Activity enlarge = Robolectric.buildActivity(EnlargePhotoActivity.class, preview).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = enlarge.findViewById(R.id.rlv_photo);
        // The preview list must scroll to the passed index, so its first visible page is 1.
        assertEquals(1, ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void searchListsPlacesAndTitleStartsNavigation() throws Exception {
        MainActivity activity = start();
        ranking(activity);
        ((EditText) activity.findViewById(R.id.et_keyword)).setText("西湖");
        // The search runs only when the search text is tapped, after the keyword has been typed.
        TestSupport.click(activity.findViewById(R.id.tv_search));
        RecyclerView results = activity.findViewById(R.id.rlv_search);
        // The test waits for both the two-item result and laid-out rows, since row needs a bound
        // view holder.
        TestSupport.waitUntil(() -> results.getAdapter().getItemCount() == 2 && results.getChildCount() > 0);
        TextView title = row(results, 0).findViewById(R.id.tv_name);
        assertEquals("西湖断桥", title.getText().toString());

        TestSupport.click(title);
        // With no map app installed, the tap only shows a toast and starts nothing.
        assertEquals("请安装高德地图", ShadowToast.getTextOfLatestToast());

        // Registering a package under this name makes the map app count as installed for the
        // activity's check.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(activity.getPackageManager()).installPackage(amap);
        TestSupport.click(title);
        Intent navigation = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navigation.getPackage());
        // The navigation URI carries the place's latitude and longitude from the search answer in
        // its query string.
        assertTrue(navigation.getData().toString().startsWith("androidamap://navi?sourceApplication=amap&lat=30.258994&lon=120.151642"));

        // a place without coordinates still hands on to the map app
        ((EditText) activity.findViewById(R.id.et_keyword)).setText("钢琴码头");
        TestSupport.click(activity.findViewById(R.id.tv_search));
        // The second search reuses the same list, so the test waits on the new count of one.
        TestSupport.waitUntil(() -> results.getAdapter().getItemCount() == 1 && results.getChildCount() > 0);
        TestSupport.click(row(results, 0).findViewById(R.id.tv_name));
        assertEquals("com.autonavi.minimap", shadowOf(activity).getNextStartedActivity().getPackage());
    }

    @Test
    public void filterItemAndSeekBarCallBackAndShow() {
        MainActivity activity = start();
        // The agreement is accepted directly, without waiting for the ranking, because only the
        // popups are used.
        TestSupport.click(popupView().findViewById(R.id.tv_submit));
        TestSupport.click(activity.findViewById(R.id.tv_open_beauty));
        PopupWindow popup = latestPopup();
        assertTrue(popup instanceof BeautyPopup);
        View view = popup.getContentView();

        TestSupport.click(view.findViewById(R.id.tv_filter));
        RecyclerView items = view.findViewById(R.id.rlv_beauty);
        // The third filter item, at index 2, is chosen; the seek bar then sets that item's value,
        // which tv_chosen shows together with its name.
        TestSupport.click(row(items, 2));
        SeekBar seekBar = view.findViewById(R.id.seekbar);
        seekBar.setProgress(8);
        assertEquals("滤镜：樱红 8", ((TextView) activity.findViewById(R.id.tv_chosen)).getText().toString());

        // back on the tab, the seek bar still edits the item shown selected
        TestSupport.click(view.findViewById(R.id.tv_beauty));
        TestSupport.click(view.findViewById(R.id.tv_filter));
        seekBar.setProgress(3);
        assertEquals("滤镜：樱红 3", ((TextView) activity.findViewById(R.id.tv_chosen)).getText().toString());
    }

    @Test
    public void postureCategoryShowsItsPhotosAndAPhotoShowsItsPosture() throws Exception {
        MainActivity activity = start();
        TestSupport.click(popupView().findViewById(R.id.tv_submit));
        TestSupport.click(activity.findViewById(R.id.tv_open_posture));
        // The posture popup may open after a delay, so the test waits until it is the newest popup
        // instead of reading it at once.
        TestSupport.waitUntil(() -> latestPopup() instanceof PosturePopup);
        View view = popupView();

        // Choosing the second category, at index 1, fills the photo list, which is then read from
        // the same popup view.
        TestSupport.click(row((RecyclerView) view.findViewById(R.id.rlv_title), 1));
        RecyclerView photos = view.findViewById(R.id.rlv_photo);
        TestSupport.click(row(photos, 1));
        ImageView posture = activity.findViewById(R.id.iv_posture);
        TestSupport.waitUntil(() -> posture.getDrawable() instanceof BitmapDrawable);
        // A bitmap 90 pixels high is the check that this photo's posture image arrived.
        assertEquals(90, ((BitmapDrawable) posture.getDrawable()).getBitmap().getHeight());
    }
}
