#!/usr/bin/env python3
"""Rewrite unpacked AAR res/ folders IN PLACE so that Debian's aapt (v1) can link them against an
older framework-res.apk.  Idempotent (safe to run again on already-fixed folders).

usage: aapt1-fix-res.py fix AAPT FRAMEWORK_RES_APK MAX_RES_VERSION RES_DIR...
       aapt1-fix-res.py r APP_R_JAVA PKG[:PKG...]
           writes a copy of the app's R.java (javadoc stripped) for each library package next to it:
           what aapt --extra-packages does, but aapt v1 needs ~6 s for 64 packages, this ~1 s

 1. <id name="x"/>                 -> <item type="id" name="x"/>
 2. <macro name="m">v</macro>      -> removed; every @macro/m in any XML file -> v
 3. <dimen name="d">30%</dimen>    -> <item name="d" type="dimen" format="fraction">30%</item>
 4. declare-styleable: duplicate <attr> dropped, format="" dropped from android:* attrs
 5. framework symbols that are not public in FRAMEWORK_RES_APK (e.g. android:lStar, API 31):
      <attr name="android:X"/> in a declare-styleable -> local <attr name="android_X" .../>
                                   (keeps the R.styleable.Foo_android_X field the library's code uses)
      <item name="android:X">..</item> in a style    -> removed
      android:X="..." on an element of an XML file -> removed
    (folders -vNN with NN > MAX_RES_VERSION are skipped: give aapt --max-res-version, it ignores them too;
     raw*/ folders are never touched)
 6. ="@id/x" in XML files (not values) -> ="@+id/x" (aapt v1 rejects forward references to @+id/x)
 (<aapt:attr> inline XML needs nothing: this aapt v1 extracts it itself, as res/drawable/<file>_<n>.xml)
"""
import os, re, subprocess, sys

if sys.argv[1] == 'r':
    app_r, pkgs = sys.argv[2], sys.argv[3].split(':')
    with open(app_r, encoding='utf-8') as fh:
        src = re.sub(r'/\*.*?\*/\n?', '', fh.read(), flags=re.S)
    app_pkg = re.search(r'^package ([\w.]+);', src, re.M).group(1)
    root = os.path.dirname(app_r)[:-len(app_pkg)].rstrip('/')
    for pkg in sorted({p for p in pkgs if p} | {app_pkg}):
        os.makedirs(os.path.join(root, *pkg.split('.')), exist_ok=True)
        with open(os.path.join(root, *pkg.split('.'), 'R.java'), 'w', encoding='utf-8') as fh:
            fh.write(src.replace('package %s;' % app_pkg, 'package %s;' % pkg, 1))
    sys.exit(0)

aapt, fw_apk, max_ver, res_dirs = sys.argv[2], sys.argv[3], int(sys.argv[4]), sys.argv[5:]

# public framework symbols, as "type/name"
dump = subprocess.run([aapt, 'dump', 'resources', fw_apk], check=True, capture_output=True, text=True).stdout
public = set()
for m in re.finditer(r'spec resource 0x\w+ android:(\w+)/(\S+): flags=0x(\w+)', dump):
    if int(m.group(3), 16) & 0x40000000:
        public.add(m.group(1) + '/' + m.group(2))
known_attr = lambda n: 'attr/' + n in public

def dir_version(d):
    m = re.search(r'-v(\d+)(?=-|$)', d)
    return int(m.group(1)) if m else 0

files = []  # (res_dir, qualifier dir name, path)
for res in res_dirs:
    for d in sorted(os.listdir(res)):
        if dir_version(d) > max_ver or d.startswith('raw') or not os.path.isdir(os.path.join(res, d)):
            continue
        for f in sorted(os.listdir(os.path.join(res, d))):
            if f.endswith('.xml'):
                files.append((res, d, os.path.join(res, d, f)))

def read(p):
    with open(p, encoding='utf-8') as fh:
        return fh.read()

def write(p, s):
    with open(p, 'w', encoding='utf-8') as fh:
        fh.write(s)

# pass 1: collect macros (values*/), default configuration wins
macros = {}
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
for res, d, p in files:
    if d.startswith('values'):
        for m in MACRO.finditer(read(p)):
            if d == 'values' or m.group(1) not in macros:
                macros[m.group(1)] = m.group(2).strip()

def fix_styleable(m):
    seen, out = set(), []
    for a in re.finditer(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>|<!--.*?-->|\s+', m.group(2), re.S):
        s = a.group(0)
        n = re.search(r'\bname="([^"]+)"', s)
        if s.startswith('<attr') and n:
            name = n.group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:'):
                if known_attr(name[8:]):
                    s = re.sub(r'\s+format="[^"]*"', '', s)
                else:  # unknown framework attr -> local attr with the same R.styleable field name
                    fmt = re.search(r'format="[^"]*"', s)
                    s = '<attr name="android_%s" %s/>' % (name[8:], fmt.group(0) if fmt else
                            'format="reference|string|integer|boolean|color|float|dimension|fraction"')
        out.append(s)
    return m.group(1) + ''.join(out) + m.group(3)

def fw_ref_ok(text):
    for m in re.finditer(r'[@?]\*?android:(?:(\w+)/)?([\w.]+)', text):
        if (m.group(1) or 'attr') + '/' + m.group(2) not in public:
            return False
    return True

def fix_values(s):
    s = re.sub(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)', r'<item type="id" name="\1"/>', s)
    s = MACRO.sub('', s)
    s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>',
               r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
    s = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', fix_styleable, s, flags=re.S)
    # style items naming an unknown framework attr, simple resources referencing unknown framework symbols
    s = re.sub(r'\s*<item\s+name="android:([\w]+)"[^>]*>[^<]*</item>',
               lambda m: m.group(0) if known_attr(m.group(1)) else '', s)
    s = re.sub(r'\s*<(\w+)\b[^>]*>([^<]*)</\1>', lambda m: m.group(0) if fw_ref_ok(m.group(2)) else '', s)
    return s

def fix_attrs(s):
    # forward references to ids declared later in the same file: aapt v1 only knows ids seen before
    s = s.replace('="@id/', '="@+id/')
    # unknown android:X="..." attributes
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if known_attr(m.group(1)) else '', s)

changed = 0
for res, d, p in files:
    s0 = s = read(p)
    if '@macro/' in s:
        s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
    if d.startswith('values'):
        s = fix_values(s)
    else:
        s = fix_attrs(s)
    if s != s0:
        write(p, s)
        changed += 1
print('aapt1-fix-res: %d res dirs, %d files changed, %d macros expanded' % (len(res_dirs), changed, len(macros)))
