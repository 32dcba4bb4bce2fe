#!/usr/bin/env python3
"""Writes the resources the native code names and no one defines yet. Run from the project root
after a build (it reads the libraries' R.txt under target/aars) and after tools/gen_layouts.py:
  python3 tools/gen_res.py

Scans src/main/java and stubs for R.<type>.<name> (R, com.quavoza.www.R, com.quavoza.core.R and
library R classes; not android.R) and writes:
  - res/layout/<name>.xml for R.layout names without a binding: the views the code looking at that
    layout finds (findViewById / BRVAH helper calls), typed from casts and calls;
  - res/values/native_res_{colors,dimens,ids}.xml;
  - res/drawable/<name>.png, res/mipmap/<name>.png: one solid colour each (animation_* drawables are
    two-frame animation-lists).
Strings, styles, attrs and anims are written by hand (res/values/native_res_*.xml, res/anim*).
"""
import glob
import hashlib
import os
import re
import struct
import zlib

RES = "src/main/res"
SRC_DIRS = ["src/main/java", "stubs"]
MINE = ("native_res_colors.xml", "native_res_dimens.xml", "native_res_ids.xml")
REF = re.compile(r"(?<![\w$])(?:[a-z][\w]*(?:\.[a-z]\w*)*\.)?R\.(\w+)\.(\w+)")


def sources():
    for d in SRC_DIRS:
        for p in glob.glob(d + "/**/*", recursive=True):
            if p.endswith((".java", ".kt")) and not p.endswith("/R.java"):
                yield p


def defined():
    """type -> names defined by the libraries and by res/ files other than ours."""
    have = {}
    for rt in glob.glob("target/aars/main/*/R.txt"):
        for line in open(rt):
            parts = line.split()
            if len(parts) >= 3:
                have.setdefault(parts[1], set()).add(parts[2])
    for p in glob.glob(RES + "/*/*"):
        d, f = p.split("/")[-2:]
        if d.startswith("values"):
            if f in MINE:
                continue
            s = open(p).read()
            for a, b, n in re.findall(r'<(?:item\s+type="(\w+)"|([\w-]+))\s+name="([\w.]+)"', s):
                t = a or b
                if t in ("public", "declare-styleable", "attr"):
                    continue
                have.setdefault("string" if t == "string-array" else t, set()).add(n.replace(".", "_"))
        else:
            typ = d.split("-")[0]
            if typ == "layout" and p.endswith(".xml"):
                if is_code_layout(p):
                    continue
                for n in re.findall(r'@\+id/(\w+)', open(p).read()):
                    have.setdefault("id", set()).add(n)
            have.setdefault(typ, set()).add(f.split(".")[0])
    return have


def is_code_layout(p):
    with open(p) as f:
        return f.readline().startswith("<!-- code -->")


def colour(name, alpha=255):
    h = hashlib.md5(name.encode()).digest()
    # distinct, mid-bright colours
    return (64 + h[0] % 160, 64 + h[1] % 160, 64 + h[2] % 160, alpha)


def named_colour(name):
    n = name.lower()
    if "transparent" in n or n.endswith("_00") or n in ("clear",):
        return "#00000000"
    m = re.search(r"white_(\d\d)$", n)
    if m:
        return "#%02XFFFFFF" % (int(m.group(1)) * 255 // 100)
    if "white" in n or n in ("fff", "ffffff"):
        return "#FFFFFFFF"
    if "black" in n or n in ("c000", "c000000"):
        return "#FF000000"
    m = re.search(r"(?:^|_|c)([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$", name)
    if m:
        return "#" + ("FF" if len(m.group(1)) == 6 else "") + m.group(1).upper()
    r, g, b, a = colour(name)
    return "#FF%02X%02X%02X" % (r, g, b)


def png(path, rgba, w=8, h=8):
    raw = b"".join(b"\0" + bytes(rgba) * w for _ in range(h))

    def chunk(t, d):
        return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)

    data = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 6, 0, 0, 0)) + \
        chunk(b"IDAT", zlib.compress(raw, 9)) + chunk(b"IEND", b"")
    with open(path, "wb") as f:
        f.write(data)


HELPER = {"setText": "TextView", "setTextColor": "TextView", "setImageResource": "ImageView",
          "setImageDrawable": "ImageView", "setImageBitmap": "ImageView", "setChecked": "CheckBox"}
PREFIX = [("rv", "androidx.recyclerview.widget.RecyclerView"), ("recycler", "androidx.recyclerview.widget.RecyclerView"),
          ("tv", "TextView"), ("text", "TextView"), ("btn", "TextView"), ("et", "EditText"),
          ("iv", "ImageView"), ("img", "ImageView"), ("image", "ImageView"), ("ll", "LinearLayout"),
          ("rl", "RelativeLayout"), ("fl", "FrameLayout"), ("cl", "FrameLayout")]
WIDGETS = {"TextView", "ImageView", "EditText", "Button", "CheckBox", "LinearLayout", "RelativeLayout",
           "FrameLayout", "View", "ProgressBar", "SeekBar", "RadioButton", "RadioGroup", "ScrollView",
           "WebView", "GridView", "ListView", "ImageButton", "Switch", "ViewFlipper", "Space",
           "HorizontalScrollView", "VideoView", "TextureView", "SurfaceView", "CheckedTextView"}


def code_views(text, imports):
    """id -> view class, from one source file."""
    views = {}

    def put(i, t):
        t = t.split("<")[0].strip("?")
        if t in WIDGETS or "." in t:
            views[i] = t
        elif t in imports:
            views[i] = imports[t]
        elif i not in views:
            views[i] = None

    for m in re.finditer(r"\(\s*([\w.]+)\s*\)\s*[\w.()]*?findViewById\(\s*R\.id\.(\w+)", text):
        put(m.group(2), m.group(1))
    for m in re.finditer(r"([\w.]+)\s+\w+\s*=\s*[\w.()]*?findViewById\(\s*R\.id\.(\w+)", text):
        put(m.group(2), m.group(1))
    for m in re.finditer(r"(?:findViewById|getView)\s*<\s*([\w.]+)\s*>\s*\(\s*R\.id\.(\w+)", text):
        put(m.group(2), m.group(1))
    for m in re.finditer(r":\s*([\w.]+)\??\s*=\s*[\w.?()!]*?(?:findViewById|getView)\(\s*R\.id\.(\w+)", text):
        put(m.group(2), m.group(1))
    for m in re.finditer(r"findViewById\(\s*R\.id\.(\w+)\s*\)\s*(?:as\??)\s*([\w.]+)", text):
        put(m.group(1), m.group(2))
    for m in re.finditer(r"\b(\w+)\(\s*R\.id\.(\w+)", text):
        if m.group(1) in HELPER:
            put(m.group(2), HELPER[m.group(1)])
        elif m.group(2) not in views:
            views[m.group(2)] = None
    return views


def guess(i):
    low = i.lower()
    for p, t in PREFIX:
        if low.startswith(p):
            return t
    return "TextView"


def main():
    have = defined()
    uses = {}
    files = {}
    for p in sources():
        text = open(p, encoding="utf-8", errors="replace").read()
        for m in REF.finditer(text):
            full = m.group(0)
            if full.startswith("android."):
                continue
            uses.setdefault(m.group(1), set()).add(m.group(2))
        files[p] = text
    # layouts the code names that no binding (and no other part) defines
    for p in glob.glob("src/main/java/com/quavoza/*/databinding/*.java"):
        have["layout"].update(re.findall(r"R\.layout\.(\w+)", open(p).read()))
    layout_ids = {}
    for lay in sorted(uses.get("layout", set()) - have.get("layout", set())):
        views = {}
        for p, text in files.items():
            if re.search(r"\bR\.layout\.%s\b" % lay, text):
                imports = {fq.rsplit(".", 1)[1]: fq for fq in
                           re.findall(r"^import\s+([\w.]+)", text, flags=re.M)}
                for i, t in code_views(text, imports).items():
                    if t or i not in views:
                        views[i] = t
        layout_ids[lay] = views
    os.makedirs(RES + "/layout", exist_ok=True)
    for lay, views in layout_ids.items():
        lines = []
        for i in sorted(views):
            t = views[i] or guess(i)
            if t.startswith("android.widget.") or t.startswith("android.view."):
                t = t.rsplit(".", 1)[1]
            lines.append('<%s android:id="@+id/%s" style="@style/lw"/>' % (t, i))
        body = "\n".join(lines)
        with open("%s/layout/%s.xml" % (RES, lay), "w") as f:
            f.write('<!-- code -->\n<LinearLayout xmlns:android="http://schemas.android.com/apk/res/android"'
                    ' style="@style/lr" android:orientation="vertical">\n%s\n</LinearLayout>\n' % body)
        have.setdefault("id", set()).update(views)
    # values
    def values(fname, typ, fmt):
        names = sorted(uses.get(typ, set()) - have.get(typ, set()))
        with open("%s/values/%s" % (RES, fname), "w") as f:
            f.write("<resources>\n")
            for n in names:
                f.write(fmt(n) + "\n")
            f.write("</resources>\n")
        return len(names)

    def dimen(n):
        m = re.search(r"(\d+(?:_\d+)?)$", n)
        v = m.group(1).replace("_", ".") if m else "8"
        return '<dimen name="%s">%s%s</dimen>' % (n, v, "sp" if n.startswith("sp") else "dp")

    print("colors", values(MINE[0], "color", lambda n: '<color name="%s">%s</color>' % (n, named_colour(n))))
    print("dimens", values(MINE[1], "dimen", dimen))
    print("ids", values(MINE[2], "id", lambda n: '<item type="id" name="%s"/>' % n))
    for typ in ("drawable", "mipmap"):
        os.makedirs("%s/%s" % (RES, typ), exist_ok=True)
        names = sorted(uses.get(typ, set()) - have.get(typ, set()))
        for n in names:
            if n.startswith("animation_"):
                with open("%s/%s/%s.xml" % (RES, typ, n), "w") as f:
                    f.write('<animation-list xmlns:android="http://schemas.android.com/apk/res/android">\n'
                            '<item android:drawable="@color/native_frame_a" android:duration="300"/>\n'
                            '<item android:drawable="@color/native_frame_b" android:duration="300"/>\n'
                            '</animation-list>\n')
            else:
                png("%s/%s/%s.png" % (RES, typ, n), colour(n))
        print(typ, len(names))
    left = {t: sorted(n - have.get(t, set())) for t, n in uses.items()
            if t not in ("layout", "color", "dimen", "id", "drawable", "mipmap")}
    print("by hand:", {t: n for t, n in left.items() if n})


if __name__ == "__main__":
    main()
