/*
 * Runs one case for each layout file whose text begins with <!-- code -->. Each is inflated into
 * the kind of parent its group needs, and every @+id the XML declares must then be found under the
 * result. Seat layouts merge into a ConstraintLayout and the avatar carousels are built as their
 * view classes. The chat indicator goes into a RadioGroup and the rest go into a FrameLayout.
 */
package com.quavoza.www.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.common.views.FixCircleImageView;
import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.AutoAvatarCarousel;
import com.quavoza.www.ui.widget.view.XiaoWoAvatarCarousel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every layout the code inflates without a binding (marked "code") inflates with the app's theme
 * into the host its code uses, and each of its ids is found from there, as the code finds it.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CodeLayoutInflateTest {

    private static final File DIR = new File("src/main/res/layout");

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> layouts() throws Exception {
        List<Object[]> out = new ArrayList<>();
        // The directory must exist, since a null list would fail in the sort.
        String[] names = DIR.list();
        Arrays.sort(names);
        for (String n : names) {
            // The marker must be the very first characters of the file; a marker placed after an
            // XML declaration or whitespace is not matched.
            if (read(n).startsWith("<!-- code -->")) {
                // Drops .xml, leaving the R.layout field name that the test reads.
                out.add(new Object[]{n.substring(0, n.length() - 4)});
            }
        }
        return out;
    }

    private final String name;

    public CodeLayoutInflateTest(String name) {
        this.name = name;
    }

    @Test
    public void inflatesIntoItsHostAndFindsItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // Looked up by reflection, so a marked file with no matching R.layout field fails here.
        int layout = R.layout.class.getField(name).getInt(null);
        String xml = read(name + ".xml");
        View found;
        if (name.startsWith("layout_room_seat_")) {
            // the seat layouts merge into the room's ConstraintLayout, which the seat code re-lays
            // out through a ConstraintSet
            ConstraintLayout host = new ConstraintLayout(activity);
            // With a merge root, View.inflate attaches the children to host and returns host
            // itself.
            assertSame(host, View.inflate(activity, layout, host));
            // clone throws if any child of host lacks an id, so this checks that every merged view
            // has one.
            new ConstraintSet().clone(host);
            found = host;
        } else if (name.endsWith("_avatar_carousel")) {
            // setData shows the urls through the carousel's direct children
            ViewGroup carousel = name.startsWith("view_xiaowo") ? new XiaoWoAvatarCarousel(activity)
                    : new AutoAvatarCarousel(activity);
            assertTrue(carousel.getChildCount() > 1);
            for (int i = 0; i < carousel.getChildCount(); i++) {
                assertTrue(carousel.getChildAt(i) instanceof FixCircleImageView);
            }
            // The carousels come from their own constructors, so the id check below searches the
            // views those constructors create.
            found = carousel;
        } else if (name.equals("view_chat_indicator")) {
            RadioGroup group = new RadioGroup(activity);
            // Inflating against the RadioGroup without attaching gives the root RadioGroup layout
            // params.
            found = LayoutInflater.from(activity).inflate(layout, group, false);
            assertTrue(found instanceof RadioButton);
        } else {
            found = LayoutInflater.from(activity).inflate(layout, new FrameLayout(activity), false);
            if (name.equals("view_chat_face_page")) {
                assertTrue(found instanceof RecyclerView);
            }
        }
        // Every @+id/name in the file must map to an R.id field and be found under found; an id
        // declared twice is checked twice.
        Matcher m = Pattern.compile("@\\+id/(\\w+)").matcher(xml);
        while (m.find()) {
            assertNotNull(m.group(1), found.findViewById(R.id.class.getField(m.group(1)).getInt(null)));
        }
    }

    private static String read(String file) throws Exception {
        return new String(Files.readAllBytes(new File(DIR, file).toPath()), StandardCharsets.UTF_8);
    }
}
