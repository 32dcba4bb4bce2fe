#!/usr/bin/env python3
"""Points library classes built against the old support library at their androidx names.

Some served AARs (SmartRefreshLayout 2.1.0, ucrop, chuck, logger, RoundedImageView) were compiled
against android.support.* and expect the build to rewrite them (what Gradle's Jetifier does).
This rewrites the names in each class file's constant pool, in place, under the given classes
directory (android/ and androidx/ themselves are left alone). Idempotent.
  python3 tools/jetify.py target/classes
"""
import os
import re
import struct
import sys

MAP = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/TabLayout", "com/google/android/material/tabs/TabLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),  # + Activity, Manager, ...
    ("android/support/v4/app/LoaderManager", "androidx/loader/app/LoaderManager"),
    ("android/support/v4/app/NotificationCompat", "androidx/core/app/NotificationCompat"),
    ("android/support/v4/content/CursorLoader", "androidx/loader/content/CursorLoader"),
    ("android/support/v4/content/Loader", "androidx/loader/content/Loader"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/content/FileProvider", "androidx/core/content/FileProvider"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v4/widget/CursorAdapter", "androidx/cursoradapter/widget/CursorAdapter"),
    ("android/support/v4/graphics/drawable/DrawableCompat", "androidx/core/graphics/drawable/DrawableCompat"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"),
    ("android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"),
    ("android/support/v7/widget/DividerItemDecoration", "androidx/recyclerview/widget/DividerItemDecoration"),
    ("android/support/v7/widget/", "androidx/appcompat/widget/"),
    ("android/support/v7/app/", "androidx/appcompat/app/"),
    ("android/support/v7/content/res/AppCompatResources", "androidx/appcompat/content/res/AppCompatResources"),
]
PATTERN = re.compile("|".join(re.escape(a) for a, _ in MAP).encode())
TARGET = {a.encode(): b.encode() for a, b in MAP}
DOTTED = [(a.replace("/", ".").encode(), b.replace("/", ".").encode()) for a, b in MAP]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4,
         19: 2, 20: 2}


def rewrite(data):
    count = struct.unpack_from(">H", data, 8)[0]
    out = [data[:10]]
    pos, i, changed = 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack_from(">H", data, pos + 1)[0]
            s = data[pos + 3:pos + 3 + n]
            t = PATTERN.sub(lambda m: TARGET[m.group(0)], s)
            for a, b in DOTTED:
                t = t.replace(a, b)
            if t != s:
                changed = True
            out.append(b"\x01" + struct.pack(">H", len(t)) + t)
            pos += 3 + n
        else:
            size = SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
            if tag in (5, 6):
                i += 1
        i += 1
    out.append(data[pos:])
    return b"".join(out) if changed else None


def main(root):
    n = 0
    for d, dirs, files in os.walk(root):
        rel = os.path.relpath(d, root)
        if rel.split(os.sep)[0] in ("android", "androidx"):
            dirs[:] = []
            continue
        for f in files:
            if not f.endswith(".class"):
                continue
            p = os.path.join(d, f)
            with open(p, "rb") as fh:
                data = fh.read()
            if b"android/support/" not in data and b"android.support." not in data:
                continue
            new = rewrite(data)
            if new:
                with open(p, "wb") as fh:
                    fh.write(new)
                n += 1
    print("jetify: %d classes rewritten" % n)


if __name__ == "__main__":
    main(sys.argv[1])
