/*
 * Builds lazily filled, shared lists of colour ints and mipmap resource ids. Each public getter
 * fills its static list on the first call while the list is empty, then always returns that same
 * list object, so a caller that edits the returned list changes it for every later caller. The
 * icon ids are looked up by name through App.getContext(), so the app context has to be ready
 * before the first icon call.
 */
package tai.mengzhu.circle.data;

import android.annotation.SuppressLint;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Locale;

import tai.mengzhu.circle.App;

public class ColorPalette {
    /**
     * Holds the ids of the mipmaps tx01 to tx20, filled by loadAvatarIcons().
     */
    private static final ArrayList<Integer> avatarIcons = new ArrayList<>();


    @SuppressLint("ResourceType")
    public static ArrayList<Integer> getAvatarIcons() {
        // It is only filled while empty, so later calls reuse the ids found the first time.
        if (avatarIcons.isEmpty()) {
            loadAvatarIcons();
        }
        return avatarIcons;
    }

    /**
     * The 16 strings parsed by getHexColors(), in this order, after the leading black.
     */
    private static final String[] hexColors = new String[]{
            "#F44336",
            "#E91E63",
            "#9C27B0",
            "#673AB7",
            "#3F51B5",
            "#2196F3",
            "#03A9F4",
            "#00BCD4",
            "#009688",
            "#4CAF50",
            "#8BC34A",
            "#CDDC39",
            "#FFEB3B",
            "#FFC107",
            "#FF9800",
            "#FF5722"};

    public static ArrayList<Integer> getColorIcons() {
        // It is filled on the first call only, from the mipmaps color01 to color18.
        if (colorList.isEmpty()) {
            loadColorIcons();
        }
        return colorList;
    }

    // Has its own list, apart from the icon ids of getColorIcons().
    public static ArrayList<Integer> getHexColors() {
        // 18 colour ints: opaque black, the 16 hex colours, and 0, which is fully transparent.
        if (hexColorList.isEmpty()) {
            ArrayList<Integer> colors = new ArrayList<>();
            // Opaque black takes index 0, so the first hex colour sits at index 1.
            colors.add(0xFF000000);
            for (String code : hexColors) {
                colors.add(Color.parseColor(code));
            }
            colors.add(0);

            // The local list is added in one step once it is complete.
            hexColorList.addAll(colors);
        }
        return hexColorList;
    }

    /**
     * A cache separate from colorList; it holds colour ints, not resource ids.
     */
    private static final ArrayList<Integer> hexColorList = new ArrayList<>();


    @SuppressLint("ResourceType")
    public static ArrayList<Integer> getPresetColors() {
        // It is filled on the first call with the 18 fixed colours below.
        if (presetColors.isEmpty()) {
            loadPresetColors();
        }
        return presetColors;
    }


    @SuppressLint("ResourceType")
    private static final ArrayList<Integer> colorList = new ArrayList<>();


    private static void loadColorIcons() {
        for (int i = 1; i <= 18; i++) {
            // For i = 7 this gives "color07"; the fixed locale keeps the digits ASCII.
            String name = String.format(Locale.CHINA, "color%02d", i);
            int resID = App.getContext().getResources()
                    .getIdentifier(name, "mipmap", App.getContext().getPackageName());
            colorList.add(resID);
        }
    }


    /**
     * 18 opaque colours, in the order they are added below.
     */
    private static final ArrayList<Integer> presetColors = new ArrayList<>();

    private static void loadPresetColors() {
        // Each string is parsed once, when the list is first filled.
        presetColors.add(Color.parseColor("#F5C2CB"));
        presetColors.add(Color.parseColor("#E8A76B"));
        presetColors.add(Color.parseColor("#B72519"));
        presetColors.add(Color.parseColor("#5AC539"));
        presetColors.add(Color.parseColor("#0000C0"));
        presetColors.add(Color.parseColor("#B3C7D2"));
        presetColors.add(Color.parseColor("#C8C840"));
        presetColors.add(Color.parseColor("#B725C1"));
        presetColors.add(Color.parseColor("#5AC5C6"));
        presetColors.add(Color.parseColor("#A58ABA"));
        presetColors.add(Color.parseColor("#CD7692"));
        presetColors.add(Color.parseColor("#F9DBC9"));
        presetColors.add(Color.parseColor("#DED284"));
        presetColors.add(Color.parseColor("#EA6585"));
        presetColors.add(Color.parseColor("#C5D696"));
        presetColors.add(Color.parseColor("#808080"));
        presetColors.add(Color.parseColor("#E18677"));
        presetColors.add(Color.parseColor("#4496C3"));
    }


    private static void loadAvatarIcons() {
        avatarIcons.clear();
        // The loop covers 1 to 20, so the list ends with 20 entries.
        for (int i = 1; i <= 20; i++) {
            // For i = 3 this gives "tx03".
            String name = String.format(Locale.CHINA, "tx%02d", i);
            int resID = App.getContext().getResources().getIdentifier(name, "mipmap", App.getContext().getPackageName());
            avatarIcons.add(resID);
        }
    }


}
