// Stand-in for the phone (host program): boots the app under Robolectric from its manifest, as a
// launcher would, keeps the stack of started screens, and drives it step by step (tap a view by id
// name or text, or a link in a text, type into a field, swipe a pager, scroll a list, back, wait,
// go to the background, turn the phone, open a push, start the app again), reporting what the top screen shows,
// the toasts it showed, the messages the backend stand-in sent (its log,
// target/server/server.log, is the phone's inbox) and what the app handed to WeChat, which
// installWeChat puts on the phone. Its camera opens for the app's picture requests and shoot
// takes the picture.
package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.xutils.x;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

public class Phone {

    private static final Pattern CODE = Pattern.compile("code (\\w+)$");
    private static final String WECHAT = "com.tencent.mm";

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The backend stand-in's log: each message it sends is a line "HH:MM:SS sent to TO: TEXT". */
    private final File log = new File("target/server/server.log");
    private long logRead = log.length();
    private final List<String> sent = new ArrayList<>();
    private int sentSeen;
    private int toastsSeen = shadowOf(app).getShownToasts().size();
    /** The camera's open screens, the last opened on top: what the app asked it for, and the screen that asked. */
    private final Deque<Map.Entry<Intent, Activity>> cameras = new ArrayDeque<>();
    private int shots;
    /** What the app handed to WeChat and no one has read yet. */
    private final List<String> toWeChat = new ArrayList<>();
    private boolean filled;

    /** Starts the activity that the manifest names for MAIN/LAUNCHER, as the home screen does. */
    public Activity boot() {
        if (!filled) {
            try {
                PhoneStorage.fill();
            } catch (IOException e) {
                throw new IllegalStateException("the phone's storage could not be written", e);
            }
            filled = true;
        }
        // xUtils keeps the first Application it was given; in this process each run has a new one.
        ReflectionHelpers.setStaticField(x.Ext.class, "app", app);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        main.setClassName(app, found.get(0).activityInfo.name);
        launch(main);
        settle(0);
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Lets the app run for the given time: real time for the network, clock time for the UI. */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (View root : roots()) {
                frame(root);
            }
            Deque<Intent> started = new ArrayDeque<>();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                started.push(next); // handed out the newest first: the first started is launched first
            }
            while (!started.isEmpty()) {
                launch(started.pop());
            }
            popFinished();
            if (millis > 0) {
                sleep(20);
            }
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Taps the view of that id, or else of that text; a view that takes no tap passes it to the clickable view under
     * its shown part, where a finger lands. With no such view, it taps the link (a clickable span) over that text
     * inside a text.
     */
    public void tap(String idOrText) {
        View view = find(idOrText);
        List<View> roots = roots();
        if (view == null && !roots.isEmpty() && tapLink(roots.get(0), idOrText)) {
            settle(0);
            return;
        }
        if (view == null) {
            throw new IllegalArgumentException("no visible view '" + idOrText + "'");
        }
        Rect shown = new Rect();
        if ((view.getId() != idOf(idOrText) || !view.isClickable()) && view.getGlobalVisibleRect(shown)) {
            View under = under(view.getRootView(), shown.centerX(), shown.centerY());
            view = under != null ? under : view;
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                settle(0);
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        settle(0);
    }

    /** Types the text into that field; "@code" types the code that the backend stand-in sent last. */
    public void type(String id, String text) {
        View view = find(id);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("no visible field '" + id + "'");
        }
        String typed = "@code".equals(text) ? code("sent to ") : text;
        if (typed == null) {
            throw new IllegalStateException("the backend stand-in sent no code yet");
        }
        ((EditText) view).setText(typed);
        settle(0);
    }

    /** Scrolls that list or scroll view, or the one that holds the view of that id or text, on by its height, as a fling does. */
    public void scroll(String idOrText) {
        View view = find(idOrText);
        while (view != null && !scrolls(view)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new IllegalArgumentException("no visible list or scroll view '" + idOrText + "'");
        }
        scroll(view);
    }

    /**
     * Drags a finger up the middle of the screen, half its height at a time, until the view of that id or text shows,
     * as a user looks for it: on to the end, then back (a page still loading comes in meanwhile; 60 drags at most).
     */
    public void scrollTo(String idOrText) {
        int direction = 1;
        for (int i = 0; i < 60 && find(idOrText) == null && !roots().isEmpty(); i++) {
            View root = roots().get(0);
            String before = places(root, new StringBuilder()).toString();
            float[] xs = new float[14];
            float[] ys = new float[14];
            for (int j = 0; j < xs.length; j++) { // held still at the end: no fling
                xs[j] = root.getWidth() / 2f;
                ys[j] = root.getHeight() * (0.5f + direction * (0.25f - 0.5f * Math.min(j, 8) / 8));
            }
            finger(xs, ys);
            settle(100);
            if (places(root, new StringBuilder()).toString().equals(before)) {
                direction = -direction;
            }
        }
        if (find(idOrText) == null) {
            throw new IllegalArgumentException("no visible view '" + idOrText + "'");
        }
    }

    /** Scrolls the list or scroll view on by its height, as a fling does. */
    private void scroll(View view) {
        if (view instanceof AbsListView) {
            ((AbsListView) view).smoothScrollBy(view.getHeight(), 200);
        } else if (view instanceof RecyclerView) {
            ((RecyclerView) view).smoothScrollBy(0, view.getHeight());
        } else {
            view.scrollBy(0, view.getHeight());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        settle(0);
    }

    /** Where the shown views lie and how far they are scrolled (an animation aside), to tell whether a drag moved anything. */
    private static StringBuilder places(View view, StringBuilder out) {
        out.append(view.getTop()).append(',').append(view.getScrollY()).append(',');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (((ViewGroup) view).getChildAt(i).getVisibility() == View.VISIBLE) {
                places(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static boolean scrolls(View view) {
        return view instanceof AbsListView || view instanceof RecyclerView
                || view instanceof ScrollView || view instanceof NestedScrollView;
    }

    /** Sends the app to the background and brings it back, as the home key and reopening it do. */
    public void background() {
        ActivityController<? extends Activity> shown = stack.peek();
        shown.userLeaving().pause().stop().saveInstanceState(new Bundle());
        settle(0);
        shown.restart().resume();
        settle(0);
    }

    /** Turns the phone: the top screen is destroyed and made again from its saved state, as the system does. */
    public void rotate() {
        stack.peek().recreate();
        settle(0);
    }

    /** Closes every screen and starts the app again from the launcher; its stored preferences stay. */
    public Activity relaunch() {
        boolean top = true;
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> screen = stack.pop();
            screen.get().finish();
            (top ? screen.pause().stop() : screen).destroy();
            top = false;
        }
        while (shadowOf(app).getNextStartedActivity() != null) {
            // Screens that were about to start are not started.
        }
        return boot();
    }

    /** Opens a push notification: the notification-opened broadcast with that extra, as JPush sends it. */
    public void push(String json) {
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, json));
        settle(0);
    }

    /** The messages ("sent to TO: TEXT") that the backend stand-in sent since the last call. */
    public List<String> inbox() {
        read();
        List<String> fresh = new ArrayList<>(sent.subList(sentSeen, sent.size()));
        sentSeen = sent.size();
        return fresh;
    }

    /** The code last sent in a message that starts with that text ("sent to 139...: picture code"), or null. */
    public String code(String message) {
        read();
        for (int i = sent.size() - 1; i >= 0; i--) {
            Matcher code = CODE.matcher(sent.get(i));
            if (sent.get(i).startsWith(message) && code.find()) {
                return code.group(1);
            }
        }
        return null;
    }

    /** What the app handed to WeChat since the last call: the kind, title, link and scene of each message. */
    public List<String> wechat() {
        List<String> fresh = new ArrayList<>(toWeChat);
        toWeChat.clear();
        return fresh;
    }

    /** The shutter of the camera on top: it writes its picture where the app asked, closes, and answers OK. */
    public void shoot() {
        if (cameras.isEmpty()) {
            throw new IllegalStateException("the camera is not open");
        }
        Map.Entry<Intent, Activity> asked = cameras.pop();
        Uri output = asked.getKey().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            PhoneStorage.picture(out, 3 + ++shots); // after the three kept in storage
        } catch (IOException e) {
            throw new IllegalStateException("the camera could not write " + output, e);
        }
        shadowOf(asked.getValue()).receiveResult(asked.getKey(), Activity.RESULT_OK, new Intent());
        settle(0);
    }

    /** Puts WeChat on the phone, as its SDK knows it by its signing certificate, to receive what the app hands it. */
    public static void installWeChat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = WECHAT;
        try {
            wechat.signatures = new Signature[] {new Signature((String) ReflectionHelpers.getStaticField(
                    Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** The texts of the toasts shown since the last call (a toast of its own view: that view's texts). */
    public List<String> toasts() {
        List<Toast> shown = shadowOf(app).getShownToasts();
        List<String> texts = new ArrayList<>();
        for (Toast toast : shown.subList(toastsSeen, shown.size())) {
            String text = ReflectionHelpers.getField(shadowOf(toast), "text");
            List<String> own = new ArrayList<>();
            if (text == null && toast.getView() != null) {
                collect(toast.getView(), own);
            }
            texts.add(text != null ? text : String.join(" ", own));
        }
        toastsSeen = shown.size();
        return texts;
    }

    /** Draws a pattern over the 3 x 3 points of that view, a finger down on the first digit (0-8) and up on the last. */
    public void draw(String id, String digits) {
        View view = find(id);
        if (view == null) {
            throw new IllegalArgumentException("no visible view '" + id + "'");
        }
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= digits.length(); i++) {
            int point = digits.charAt(Math.min(i, digits.length() - 1)) - '0';
            float x = (view.getWidth() - 3 * cell) / 2 + cell * (point % 3 + 0.5f);
            float y = (view.getHeight() - 3 * cell) / 2 + cell * (point / 3 + 0.5f);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == digits.length() ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + 50 * i, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        settle(0);
    }

    /** A finger put down at that point of the view (x and y as fractions of its width and height) and lifted. */
    public void touch(String idOrText, float x, float y) {
        Rect shown = shown(idOrText);
        float at = shown.left + x * shown.width();
        float on = shown.top + y * shown.height();
        finger(new float[]{at, at}, new float[]{on, on});
    }

    /** A finger slid quickly across the view (a text: across its list row) to the left, right, up or down. */
    public void slide(String idOrText, String direction) {
        Rect r = shown(idOrText);
        float[] across = {0.9f, 0.65f, 0.4f, 0.1f};
        float[] xs = new float[4];
        float[] ys = new float[4];
        for (int i = 0; i < 4; i++) {
            float f = direction.equals("left") || direction.equals("up") ? across[i] : 1 - across[i];
            boolean horizontal = direction.equals("left") || direction.equals("right");
            xs[i] = horizontal ? r.left + f * r.width() : r.exactCenterX();
            ys[i] = horizontal ? r.exactCenterY() : r.top + f * r.height();
        }
        finger(xs, ys);
    }

    /** Turns the number wheel of that id to that value (as shown on it), as a finger's scroll does. */
    public void pick(String id, String value) {
        View view = find(id);
        if (!(view instanceof NumberPicker)) {
            throw new IllegalArgumentException("no visible number wheel '" + id + "'");
        }
        NumberPicker wheel = (NumberPicker) view;
        String[] shown = wheel.getDisplayedValues();
        int to = shown == null ? Integer.parseInt(value) : wheel.getMinValue() + Arrays.asList(shown).indexOf(value);
        if (to < wheel.getMinValue() || to > wheel.getMaxValue()) {
            throw new IllegalArgumentException("the wheel '" + id + "' shows no " + value);
        }
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ClassParameter.from(int.class, to), ClassParameter.from(boolean.class, true));
        settle(0);
    }

    /** Answers the permission request of the screen on top with "allow", as a user does in the system's dialog. */
    public void allow() {
        ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
        if (asked == null) {
            throw new IllegalStateException("the screen asked for no permission");
        }
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        ReflectionHelpers.setField(top(), "mHasCurrentPermissionsRequest", false); // answered: the screen may ask again
        top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        settle(0);
    }

    /** The shown part of the view of that id or text; a text in a list is taken with its row. */
    private Rect shown(String idOrText) {
        View view = find(idOrText);
        if (view != null && view.getId() != idOf(idOrText)) {
            for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
                if (v.getParent() instanceof AdapterView || v.getParent() instanceof RecyclerView) {
                    view = v;
                    break;
                }
            }
        }
        Rect shown = new Rect();
        if (view == null || !view.getGlobalVisibleRect(shown)) {
            throw new IllegalArgumentException("no visible view '" + idOrText + "'");
        }
        return shown;
    }

    /** One finger through those window points, 20 ms apart, given to the window as the screen gives it. */
    private void finger(float[] xs, float[] ys) {
        View root = roots().get(0);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + 20 * i, action, xs[i], ys[i], 0);
            root.dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        settle(0);
    }

    /** Turns the pager of that id to its next page, as a swipe to the left does, and lets the turn end. */
    public void swipe(String id) {
        View view = find(id);
        if (!(view instanceof ViewPager)) {
            throw new IllegalArgumentException("no visible pager '" + id + "'");
        }
        ((ViewPager) view).setCurrentItem(((ViewPager) view).getCurrentItem() + 1);
        for (int i = 0; i < 30; i++) {
            settle(0); // 20 ms of the clock each: a turn takes 600 ms at most
        }
    }

    public void back() {
        Dialog dialog = topDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
        settle(0);
    }

    /** The texts of the visible views, the dialog on top first. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            collect(root, texts);
        }
        return texts;
    }

    /**
     * The view on the screen of that id name, or else with that text (one that a finger lands on first); while a
     * dialog is open, only the dialog's. A view off the screen, or on a pager's page that is not shown, is none.
     */
    public View find(String idOrText) {
        List<View> roots = roots();
        if (roots.isEmpty()) {
            return null;
        }
        List<View> found = new ArrayList<>();
        int id = idOf(idOrText);
        if (id != 0) {
            onScreen(roots.get(0), id, null, found);
        }
        if (found.isEmpty()) {
            onScreen(roots.get(0), 0, idOrText, found);
            for (View text : found) {
                if (uncovered(text)) {
                    return text;
                }
            }
        }
        return found.isEmpty() ? null : found.get(0);
    }

    public void screenshot(File file) throws IOException {
        List<View> roots = roots();
        if (roots.isEmpty()) {
            return;
        }
        View base = roots.get(roots.size() - 1);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            canvas.save();
            canvas.translate((base.getWidth() - root.getWidth()) / 2f, (base.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Reads the messages in the lines that the stand-in's log got since the last read. */
    private void read() {
        try (RandomAccessFile file = new RandomAccessFile(log, "r")) {
            file.seek(logRead);
            byte[] bytes = new byte[(int) (file.length() - logRead)];
            file.readFully(bytes);
            String text = new String(bytes, StandardCharsets.UTF_8);
            text = text.substring(0, text.lastIndexOf('\n') + 1);
            logRead += text.getBytes(StandardCharsets.UTF_8).length;
            for (String line : text.split("\n")) {
                if (line.contains(" sent to ")) {
                    sent.add(line.substring(line.indexOf("sent to ")));
                }
            }
        } catch (IOException e) {
            // No log yet: nothing was sent.
        }
    }

    private int idOf(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /** The topmost, deepest clickable view (or list row) at that point of the window, children in drawing order. */
    private static View under(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1]
                || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = under(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() || view.getParent() instanceof AdapterView ? view : null;
    }

    /** The windows on the screen, the top first: none of the app's while the camera is in front. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (!cameras.isEmpty()) {
            return roots;
        }
        Dialog dialog = topDialog();
        if (dialog != null && dialog.getWindow() != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    /** The latest dialog, while it shows over the screen on top (a screen's dialog stays behind it). */
    private Dialog topDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == top() ? dialog : null;
    }

    private void launch(Intent intent) {
        if (intent.getComponent() == null) {
            ResolveInfo found = app.getPackageManager().resolveActivity(intent, 0);
            if (found == null && MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
                System.out.println("   (opens the camera)");
                cameras.push(new AbstractMap.SimpleEntry<>(intent, top()));
                return;
            }
            if (found == null || !app.getPackageName().equals(found.activityInfo.packageName)) {
                String[] asked = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                System.out.println(asked != null ? "   (asks for permissions: " + String.join(", ", asked) + ")"
                        : "   (to another app: " + intent + ")");
                return;
            }
            intent.setClassName(app, found.activityInfo.name);
        }
        if (WECHAT.equals(intent.getComponent().getPackageName())) {
            toWeChat.add(toWeChat(intent.getExtras()));
            return;
        }
        Activity caller = top();
        if (caller != null) {
            stack.peek().pause().stop();
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent);
            if (caller != null && startedForResult(caller, intent)) {
                shadowOf(screen.get()).setCallingActivity(caller.getComponentName());
            }
            stack.push(screen.setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no screen " + intent.getComponent(), e);
        }
    }

    /** A request the SDK handed to WeChat: a message's kind, title, link (a web page's) and scene. */
    private static String toWeChat(Bundle extras) {
        int command = extras.getInt("_wxapi_command_type");
        if (command != ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            return "request of type " + command;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req(extras);
        WXMediaMessage.IMediaObject object = req.message.mediaObject;
        String kind = object.getClass().getSimpleName().replaceAll("^WX|Object$", "").toLowerCase();
        String url = object instanceof WXWebpageObject ? " " + ((WXWebpageObject) object).webpageUrl : "";
        String[] scenes = {"session", "timeline", "favorite"};
        String scene = req.scene >= 0 && req.scene < scenes.length ? scenes[req.scene] : String.valueOf(req.scene);
        return kind + " \"" + req.message.title + "\"" + url + " scene=" + scene;
    }

    /** Whether the caller started that screen for a result (the starts it made are read once). */
    private static boolean startedForResult(Activity caller, Intent intent) {
        boolean forResult = false;
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(caller).getNextStartedActivityForResult()) != null) {
            forResult = started.intent.filterEquals(intent) ? started.requestCode >= 0 : forResult;
        }
        return forResult;
    }

    private void popFinished() {
        boolean popped = false;
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            Activity finished = done.get();
            done.pause().stop().destroy();
            if (!stack.isEmpty()) {
                shadowOf(stack.peek().get()).receiveResult(finished.getIntent(),
                        shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            }
            popped = true;
        }
        // Screens below the top that finished (finishAllActivity, a finish after a start) leave too.
        List<ActivityController<? extends Activity>> kept = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get().isFinishing()) {
                controller.destroy();
            } else {
                kept.add(controller);
            }
        }
        stack.clear();
        for (int i = kept.size() - 1; i >= 0; i--) {
            stack.push(kept.get(i));
        }
        if (popped && !stack.isEmpty()) {
            stack.peek().restart().resume();
        }
    }

    /** What a frame drawn on the screen does besides drawing: a scroll under way (a pager's turn) moves on. */
    private static void frame(View view) {
        view.computeScroll();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            frame(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null) {
            texts.add(shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Clicks the link (a clickable span) over exactly that text in a text on the screen under the view; false if none. */
    private static boolean tapLink(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned && onScreen(view)) {
            Spanned spanned = (Spanned) ((TextView) view).getText();
            for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                if (text.equals(spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString())) {
                    link.onClick(view);
                    return true;
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (shownPage(view, child) && tapLink(child, text)) {
                return true;
            }
        }
        return false;
    }

    /** The views on the screen under the view with that id (text null), or else that text, in the order they are laid out. */
    private static void onScreen(View view, int id, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean named = text == null ? view.getId() == id
                : view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim());
        if (named && onScreen(view)) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (shownPage(view, child)) {
                onScreen(child, id, text, found);
            }
        }
    }

    /** Whether the view is on the screen: attached, shown, and some of it inside the window's visible area. */
    private static boolean onScreen(View view) {
        return view.isAttachedToWindow() && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** Whether the child is one the parent shows: any child but a pager's pages other than its current one. */
    private static boolean shownPage(View parent, View child) {
        if (!(parent instanceof ViewPager) || !(child.getLayoutParams() instanceof ViewPager.LayoutParams)) {
            return true;
        }
        ViewPager.LayoutParams page = (ViewPager.LayoutParams) child.getLayoutParams();
        return page.isDecor || (int) ReflectionHelpers.getField(page, "position") == ((ViewPager) parent).getCurrentItem();
    }

    /** Whether a finger on the shown part of the view lands on it (or a view holding it), not on one drawn over it. */
    private static boolean uncovered(View view) {
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown)) {
            return false;
        }
        View under = under(view.getRootView(), shown.centerX(), shown.centerY());
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == under) {
                return true;
            }
        }
        return under == null;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
