// Stand-in for the phone's start: `mvn -q test -Dtest=Start -Dsteps="..."` boots the app from its
// manifest under Robolectric (the backend stand-in is started for the run), applies the steps, and
// after each prints the screen on top with its visible texts, the toasts and the messages sent
// during it, and writes target/start/NN.png. Steps, separated by ';': tap:ID_OR_TEXT_OR_LINK, type:ID=TEXT
// (TEXT @code: the code sent last), swipe:PAGER_ID, scroll:LIST_ID_OR_WHAT_IT_HOLDS, back, wait:MILLIS, background,
// rotate, relaunch, push:JSON, draw:ID=DIGITS, touch:ID=X,Y, slide:ID_OR_TEXT=left|right|up|down,
// pick:WHEEL_ID=VALUE, allow, shoot. With -Dwechat=installed the phone has WeChat, and what the app
// hands to it is printed after the step.
package start;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void run() throws Exception {
        if ("installed".equals(System.getProperty("wechat"))) {
            Phone.installWeChat();
        }
        Phone phone = new Phone();
        phone.boot();
        phone.settle(1500);
        show(phone, 0, "start");
        String steps = System.getProperty("steps", "").trim();
        int n = 0;
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            step = step.trim();
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            if (step.startsWith("tap:")) {
                phone.tap(arg);
            } else if (step.startsWith("type:")) {
                phone.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            } else if (step.startsWith("swipe:")) {
                phone.swipe(arg);
            } else if (step.startsWith("draw:")) {
                phone.draw(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            } else if (step.startsWith("touch:")) {
                String[] at = arg.substring(arg.lastIndexOf('=') + 1).split(",");
                phone.touch(arg.substring(0, arg.lastIndexOf('=')), Float.parseFloat(at[0]), Float.parseFloat(at[1]));
            } else if (step.startsWith("slide:")) {
                phone.slide(arg.substring(0, arg.lastIndexOf('=')), arg.substring(arg.lastIndexOf('=') + 1));
            } else if (step.startsWith("pick:")) {
                phone.pick(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            } else if (step.equals("allow")) {
                phone.allow();
            } else if (step.equals("shoot")) {
                phone.shoot();
            } else if (step.startsWith("scroll:")) {
                phone.scroll(arg);
            } else if (step.equals("back")) {
                phone.back();
            } else if (step.equals("background")) {
                phone.background();
            } else if (step.equals("rotate")) {
                phone.rotate();
            } else if (step.equals("relaunch")) {
                phone.relaunch();
                phone.settle(1500);
            } else if (step.startsWith("push:")) {
                phone.push(arg);
            } else if (step.startsWith("wait:")) {
                phone.settle(Long.parseLong(arg));
            } else {
                throw new IllegalArgumentException("unknown step '" + step + "'");
            }
            phone.settle(300);
            show(phone, ++n, step);
        }
    }

    private static void show(Phone phone, int n, String step) throws Exception {
        Activity top = phone.top();
        File png = new File("target/start/" + String.format("%02d", n) + ".png");
        phone.screenshot(png);
        System.out.println("== " + n + " " + step + " -> " + (top == null ? "(no screen)" : top.getClass().getName()));
        for (String text : phone.texts()) {
            System.out.println("   " + text);
        }
        for (String toast : phone.toasts()) {
            System.out.println("   toast: " + toast);
        }
        for (String message : phone.inbox()) {
            System.out.println("   inbox: " + message);
        }
        for (String shared : phone.wechat()) {
            System.out.println("   wechat: " + shared);
        }
        System.out.println("   [" + png.getPath() + "]");
    }
}
