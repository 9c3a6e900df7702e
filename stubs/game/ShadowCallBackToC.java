// Stand-in for the game's native part under Robolectric: keeps and prints each call to native code.
package game;

import com.landenia.CF.CallBackToC;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(CallBackToC.class)
public class ShadowCallBackToC {
    public static final List<String> calls = new ArrayList<>();

    @Implementation
    protected static int CpayCallBack(int id) {
        return record("CpayCallBack(" + id + ")");
    }

    @Implementation
    protected static int Cpayshowmessage() {
        return record("Cpayshowmessage()");
    }

    @Resetter
    public static void reset() {
        calls.clear();
    }

    /**
     * Every native call returns 0 here, whatever the game passed in.
     */
    private static int record(String call) {
        calls.add(call);
        System.out.println(call);
        return 0;
    }
}
