#!/usr/bin/env python3
"""Writes src/main/res/layout/<name>.xml for each ViewBinding class in com/quavoza/www/databinding.

Reads the binding's getRoot() type, its inflate() (layout name; 2-argument inflate = <merge>) and
its bind() lookups (R.id, view class, nested XBinding.bind(...) = <include>), and writes a plain
layout with just those views, stacked in order. Run from the project root:
  python3 tools/gen_layouts.py
"""
import glob
import os
import re
import sys

SRC = "src/main/java"
OUT = "src/main/res/layout"
A = "http://schemas.android.com/apk/res/android"
APP = "http://schemas.android.com/apk/res-auto"

# Views that hold many children and should fill the width.
GROUPS = ("Layout", "RecyclerView", "ViewPager", "ScrollView", "Group", "Banner", "View2")
SINGLE_CHILD = {"ScrollView", "NestedScrollView", "HorizontalScrollView"}
STYLE = {("wrap_content", "wrap_content"): "lw", ("match_parent", "wrap_content"): "lm",
         ("match_parent", "1dp"): "l1", ("match_parent", "match_parent"): "lr"}


def strip_comments(s):
    s = re.sub(r"/\*.*?\*/", "", s, flags=re.S)
    return re.sub(r"//[^\n]*", "", s)


def parse(path):
    raw = open(path, encoding="utf-8").read()
    s = strip_comments(raw)
    imports = {}
    for fq in re.findall(r"^import\s+([\w.]+)\s*;", s, flags=re.M):
        imports[fq.rsplit(".", 1)[1]] = fq
    cls = os.path.basename(path)[:-5]
    m = re.search(r"public\s+([\w.]+)\s+getRoot\s*\(", s)
    root = m.group(1)
    m = re.search(r"inflater\.inflate\(\s*R\.layout\.(\w+)\s*,\s*parent\s*(,[^)]*)?\)", s)
    layout, merge = m.group(1), m.group(2) is None
    body = s[re.search(r"\bbind\(\s*(@\w+\s+)?View\s+rootView\s*\)", s).start():]
    views = []
    var_id = {}
    for m in re.finditer(
            r"id\s*=\s*R\.id\.(\w+)\s*;\s*([\w.]+)\s+(\w+)\s*=\s*ViewBindings\.findChildViewById"
            r"|(\w+)Binding\s+\w+\s*=\s*(\w+)Binding\.bind\(\s*(\w+)\s*\)"
            r"|([\w.]+)\s+(\w+)\s*=\s*\(\s*([\w.]+)\s*\)\s*rootView\s*;", body):
        if m.group(1):
            var_id[m.group(3)] = len(views)
            views.append({"id": m.group(1), "type": m.group(2)})
        elif m.group(4):
            inc = m.group(5) + "Binding"
            arg = m.group(6)
            if arg == "rootView":
                views.append({"include": inc, "id": None})
            else:
                v = views[var_id[arg]]
                v["include"] = inc
        else:
            pass  # root cast: the root keeps no id bind() needs
    return {"cls": cls, "root": root, "layout": layout, "merge": merge, "views": views,
            "imports": imports}


def fqn(t, imports):
    if "." in t:
        return t
    if t in imports:
        fq = imports[t]
        return t if fq.startswith("android.widget.") or fq.startswith("android.view.") \
            or fq.startswith("android.webkit.") else fq
    return t  # android.widget / android.view default


def is_group(t):
    short = t.rsplit(".", 1)[-1]
    return any(short.endswith(g) for g in GROUPS)


def size(t):
    if is_group(t):
        return "match_parent", "wrap_content"
    if t.rsplit(".", 1)[-1] in ("View", "Space"):
        return "match_parent", "1dp"
    return "wrap_content", "wrap_content"


def render(b, layouts):
    imp = b["imports"]
    root = fqn(b["root"], imp)
    root_short = root.rsplit(".", 1)[-1]
    constraint = root_short == "ConstraintLayout" or root_short.endswith("ConstraintLayout")
    relative = root_short == "RelativeLayout"
    lines = []
    prev = None
    for v in b["views"]:
        attrs = []
        if v.get("include"):
            lay = layouts.get(v["include"])
            if lay is None:
                continue
            tag = "include"
            attrs.append('layout="@layout/%s"' % lay)
            w, h = "match_parent", "wrap_content"
        else:
            tag = fqn(v["type"], imp)
            w, h = size(tag)
        if v["id"]:
            attrs.append('android:id="@+id/%s"' % v["id"])
        if tag == "include":
            attrs.append('android:layout_width="%s" android:layout_height="%s"' % (w, h))
        else:
            attrs.append('style="@style/%s"' % STYLE[w, h])
        if prev and constraint:
            attrs.append('app:layout_constraintTop_toBottomOf="@id/%s"' % prev)
        elif prev and relative:
            attrs.append('android:layout_below="@id/%s"' % prev)
        if v["id"] and tag != "include":
            prev = v["id"]
        elif tag == "include" and v["id"]:
            prev = v["id"]
        lines.append("<%s %s/>" % (tag, " ".join(attrs)))
    ns = 'xmlns:android="%s"' % A
    if constraint and any("app:" in l for l in lines):
        ns += ' xmlns:app="%s"' % APP
    if b["merge"]:
        return '<merge %s>\n%s\n</merge>\n' % (ns, "\n".join(lines)) if lines else \
            '<merge %s/>\n' % ns
    wrap = root_short in SINGLE_CHILD or (root_short in ("SmartRefreshLayout", "CommonRefreshView")
                                          and len(lines) > 1)
    if wrap and lines:
        lines = ['<LinearLayout style="@style/lm" android:orientation="vertical">'] + \
                lines + ["</LinearLayout>"]
    extra = ""
    if root_short in ("LinearLayout", "RadioGroup") or root_short.endswith("LinearLayout4"):
        extra = ' android:orientation="vertical"'
    head = '<%s %s style="@style/%s"%s' % (root, ns, "lr" if is_group(root) else "lm", extra)
    if not lines:
        return head + "/>\n"
    return "%s>\n%s\n</%s>\n" % (head, "\n".join(lines), root)


def main():
    bindings = [parse(p) for p in sorted(glob.glob(SRC + "/com/quavoza/www/databinding/*.java"))]
    layouts = {b["cls"]: b["layout"] for b in bindings}
    os.makedirs(OUT, exist_ok=True)
    for b in bindings:
        with open(os.path.join(OUT, b["layout"] + ".xml"), "w") as f:
            f.write(render(b, layouts))
    print("%d layouts" % len(bindings))


if __name__ == "__main__":
    main()
