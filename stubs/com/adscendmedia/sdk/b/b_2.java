// Stand-in for the Adscend Media SDK, which cannot be had here: not the real service.
package com.adscendmedia.sdk.b;

import java.util.ArrayList;
import java.util.Map;

/** Answers with the completed offers, or with an error. */
public interface b_2 {
    void a(ArrayList<Map<String, String>> completedList);

    void a(Object error);
}
