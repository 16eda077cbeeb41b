#!/usr/bin/env python3
"""Build step: unpacks the AARs that Maven resolved and makes the app's resources with Debian's aapt 1.

Usage: resources.py TARGET_DIR (Maven's target folder; it reads TARGET_DIR/aar.list).
- Each AAR's classes go to TARGET_DIR/aar-classes (kotlinc reads them from there, the build copies them on).
- The AARs' res folders are rewritten into a form that aapt 1 reads.
- aapt runs twice: the first pass tells which resources exist, so that a public.xml can pin each resource
  that the committed R.java names to the number R.java gives it; the second pass writes resources.ap_
  and the R classes of the libraries (the app's own R.java is the committed one).
- Robolectric finds the result through com/android/tools/test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.example.callerid.phonedialer'

target = os.path.abspath(sys.argv[1])
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
app_res = os.path.join(base, 'src/main/res')
aar_root = os.path.join(target, 'aar')
classes = os.path.join(target, 'aar-classes')
assets = os.path.join(target, 'assets')


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)

    def styleable(match):
        seen = set()
        out = []
        for part in re.split(r'(<attr\b[^>]*?(?:/>|>.*?</attr>))', match.group(0), flags=re.S):
            head = re.match(r'<attr\b[^>]*name="([^"]+)"', part)
            if head:
                name = head.group(1)
                if name in seen:
                    continue
                seen.add(name)
                if name.startswith('android:'):
                    part = re.sub(r'\sformat="[^"]*"', '', part)
            out.append(part)
        return ''.join(out)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, text, flags=re.S)


def unpack(aar):
    name = os.path.basename(aar)[:-len('.aar')]
    folder = os.path.join(aar_root, name)
    if os.path.isdir(folder):
        return folder
    with zipfile.ZipFile(aar) as zf:
        zf.extractall(folder)
    jars = [os.path.join(folder, 'classes.jar')] + glob.glob(os.path.join(folder, 'libs', '*.jar'))
    for jar in jars:
        if not os.path.isfile(jar):
            continue
        with zipfile.ZipFile(jar) as zf:
            for entry in zf.namelist():
                if entry.endswith('.class') and not entry.startswith('META-INF/'):
                    zf.extract(entry, classes)
    for path in glob.glob(os.path.join(folder, 'res', '*', '*.xml')):
        kind = os.path.basename(os.path.dirname(path))
        with open(path, encoding='utf-8') as f:
            text = f.read()
        if kind.startswith('values'):
            text = rewrite_values(text)
        elif kind.startswith('layout'):
            text = text.replace('"@id/', '"@+id/')
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)
    return folder


def committed_r():
    entries = []
    kind = None
    with open(os.path.join(base, 'src/main/java', PACKAGE.replace('.', '/'), 'R.java')) as f:
        for line in f:
            m = re.search(r'class (\w+)', line)
            if m:
                kind = m.group(1)
            m = re.search(r'int (\w+) = (\d+);', line)
            if m:
                entries.append((kind, m.group(1), int(m.group(2))))
    return entries


def aapt(res_dirs, apk, java_dir, packages):
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK, '-F', apk]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.listdir(assets):
        cmd += ['-A', assets]
    if java_dir:
        os.makedirs(java_dir, exist_ok=True)
        cmd += ['-m', '-J', java_dir, '--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)


def main():
    os.makedirs(aar_root, exist_ok=True)
    os.makedirs(classes, exist_ok=True)
    os.makedirs(assets, exist_ok=True)
    with open(os.path.join(target, 'aar.list')) as f:
        aars = [p for p in f.read().strip().split(os.pathsep) if p.endswith('.aar')]
    res_dirs, packages = [], []
    for aar in sorted(aars):
        folder = unpack(aar)
        if os.path.isdir(os.path.join(folder, 'res')):
            res_dirs.append(os.path.join(folder, 'res'))
        with open(os.path.join(folder, 'AndroidManifest.xml'), encoding='utf-8') as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
        if os.path.isdir(os.path.join(folder, 'assets')):
            shutil.copytree(os.path.join(folder, 'assets'), assets, dirs_exist_ok=True)
    app_dirs = [app_res] if os.path.isdir(app_res) else []

    first = os.path.join(target, 'pass1.ap_')
    aapt(app_dirs + res_dirs, first, None, None)
    dump = subprocess.run(['aapt', 'dump', 'resources', first], capture_output=True, text=True, check=True).stdout
    defined = {}
    for kind, name in re.findall(r'spec resource 0x[0-9a-f]+ %s:(\w+)/(\S+?):' % re.escape(PACKAGE), dump):
        defined[(kind, name.replace('.', '_'))] = name

    public_dir = os.path.join(target, 'res-public')
    os.makedirs(os.path.join(public_dir, 'values'), exist_ok=True)
    lines, missing = [], []
    for kind, name, number in committed_r():
        if kind == 'id':
            lines.append('  <item type="id" name="%s"/>' % name)
        elif (kind, name) not in defined:
            missing.append('%s/%s' % (kind, name))
            continue
        real = name if kind == 'id' else defined[(kind, name)]
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, real, number))
    with open(os.path.join(public_dir, 'values', 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))
    if missing:
        print('resources.py: R.java names %d resources that res/ lacks: %s' % (len(missing), ' '.join(missing)))

    apk = os.path.join(target, 'resources.ap_')
    java_dir = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(java_dir, ignore_errors=True)
    aapt(app_dirs + [public_dir] + res_dirs, apk, java_dir, packages)
    own = os.path.join(java_dir, PACKAGE.replace('.', '/'), 'R.java')
    if os.path.exists(own):
        os.remove(own)

    config = os.path.join(classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=%s\n' % (apk, manifest, assets, PACKAGE))


main()
