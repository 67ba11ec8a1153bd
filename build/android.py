#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Mirrors src/main/java into target/main-sources (symbolic links), leaving out the pom's
   excluded.sources list.
2. Unpacks the library AARs copied by maven-dependency-plugin: classes into target/classes (test
   AARs into target/test-classes), their res/, manifests and R.txt beside.
3. Links the app's and the libraries' resources with Debian's aapt (v1) against framework-res.apk
   and a small supplement package of the newer public framework resources, merges the manifests,
   writes com.galrobex.R and each library's R, compiles them into target/classes, and writes the
   test_config.properties that Robolectric reads.

Usage: android.py <basedir> <target> <android-all.jar> [excluded sources]
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE, TARGET, ANDROID_ALL = sys.argv[1:4]
EXCLUDED = [l.strip() for l in ' '.join(sys.argv[4:]).split() if l.strip()]
FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.galrobex'
ANS = 'http://schemas.android.com/apk/res/android'
ET.register_namespace('android', ANS)
ET.register_namespace('tools', 'http://schemas.android.com/tools')
WORK = os.path.join(TARGET, 'android')
CLASSES = os.path.join(TARGET, 'classes')
TEST_CLASSES = os.path.join(TARGET, 'test-classes')


def run(*cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))
    return r.stdout


def mirror_sources():
    src = os.path.join(BASE, 'src/main/java')
    dst = os.path.join(TARGET, 'main-sources')
    shutil.rmtree(dst, ignore_errors=True)
    kept = 0
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if any(rel == e or (e.endswith('/') and rel.startswith(e)) for e in EXCLUDED):
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(root, f), os.path.join(dst, rel))
            kept += 1
    print(f'android.py: {kept} source files in the build, {len(EXCLUDED)} exclusions')


def unpack(aar_dir, classes, libs):
    """Unpacks each AAR once; returns [(name, dir)] of the unpacked libraries."""
    out = []
    if not os.path.isdir(aar_dir):
        return out
    for f in sorted(os.listdir(aar_dir)):
        if not f.endswith('.aar'):
            continue
        name = f[:-4]
        d = os.path.join(libs, name)
        out.append((name, d))
        if os.path.isdir(d):
            continue
        os.makedirs(d)
        with zipfile.ZipFile(os.path.join(aar_dir, f)) as z:
            for e in z.namelist():
                if e.startswith('res/') or e in ('AndroidManifest.xml', 'R.txt') or e.startswith('assets/'):
                    z.extract(e, d)
            jars = [e for e in z.namelist() if e == 'classes.jar' or (e.startswith('libs/') and e.endswith('.jar'))]
            for j in jars:
                z.extract(j, d)
        for j in ['classes.jar'] + [os.path.join('libs', x) for x in sorted(os.listdir(os.path.join(d, 'libs')))] \
                if os.path.isdir(os.path.join(d, 'libs')) else ['classes.jar']:
            p = os.path.join(d, j)
            if not os.path.exists(p):
                continue
            with zipfile.ZipFile(p) as z:
                for e in z.namelist():
                    if e.endswith('/'):
                        continue
                    target = e
                    if e.startswith('META-INF/') and e.endswith('.kotlin_module'):
                        target = f'META-INF/{name}-{os.path.basename(e)}'
                    elif e.startswith('META-INF/') and not e.startswith('META-INF/services/'):
                        continue
                    dest = os.path.join(classes, target)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    if e.startswith('META-INF/services/') and os.path.exists(dest):
                        with open(dest, 'ab') as o:
                            o.write(b'\n' + z.read(e))
                    else:
                        with open(dest, 'wb') as o:
                            o.write(z.read(e))
            os.remove(p)
    return out


# ---------------------------------------------------------------- framework supplement

def supplement():
    """A package 'android' that pins the public framework resources newer than API 29."""
    apk = os.path.join(WORK, 'supplement.apk')
    if os.path.exists(apk):
        return apk
    have = {x.replace('.', '_') for x in
            re.findall(r'android:(\w+/[\w.]+):', run('aapt', 'dump', 'resources', FRAMEWORK_RES))}
    d = os.path.join(WORK, 'supplement')
    os.makedirs(os.path.join(d, 'res/values'), exist_ok=True)
    types = ['anim', 'animator', 'array', 'attr', 'bool', 'color', 'dimen', 'drawable', 'fraction', 'id',
             'integer', 'interpolator', 'layout', 'menu', 'mipmap', 'plurals', 'raw', 'string', 'style',
             'transition', 'xml']
    public, values = [], []
    for t in types:
        out = run('javap', '-constants', '-cp', ANDROID_ALL, f'android.R${t}')
        for name, val in re.findall(r'public static final int (\w+) = (-?\d+);', out):
            if f'{t}/{name}' in have:
                continue
            rid = int(val) & 0xffffffff
            public.append(f'<public type="{t}" name="{name}" id="0x{rid:08x}"/>')
            values.append({
                'attr': f'<attr name="{name}"/>',
                'color': f'<color name="{name}">#ff000000</color>',
                'dimen': f'<dimen name="{name}">0dp</dimen>',
                'string': f'<string name="{name}">{name}</string>',
                'bool': f'<bool name="{name}">false</bool>',
                'integer': f'<integer name="{name}">0</integer>',
                'style': f'<style name="{name}"/>',
                'id': f'<item type="id" name="{name}"/>',
                'array': f'<array name="{name}"/>',
                'plurals': f'<plurals name="{name}"><item quantity="other">x</item></plurals>',
                'fraction': f'<fraction name="{name}">1%</fraction>',
            }.get(t, f'<item type="{t}" name="{name}">#ff000000</item>' if t != 'drawable' else
                 f'<drawable name="{name}">#ff000000</drawable>'))
    with open(os.path.join(d, 'res/values/values.xml'), 'w') as f:
        f.write('<resources>\n' + '\n'.join(values) + '\n</resources>\n')
    with open(os.path.join(d, 'res/values/public.xml'), 'w') as f:
        f.write('<resources>\n' + '\n'.join(public) + '\n</resources>\n')
    with open(os.path.join(d, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run('aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'), '-S', os.path.join(d, 'res'),
        '-F', apk)
    print(f'android.py: supplement of {len(public)} framework resources')
    return apk


# ---------------------------------------------------------------- library resources for aapt v1

def macros(res_dirs):
    found = {}
    for r in res_dirs:
        v = os.path.join(r, 'values')
        if not os.path.isdir(v):
            continue
        for f in os.listdir(v):
            text = open(os.path.join(v, f), encoding='utf-8').read()
            for name, val in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                found[name] = val.strip()
            for name in re.findall(r'<dimen name="([^"]+)">-?[\d.]+%p?</dimen>', text):
                found['%' + name] = name
    return found


def fix_res(src, dst, macro):
    """Copies a library res folder, rewriting what aapt v1 cannot read."""
    os.makedirs(dst, exist_ok=True)
    for root, _, files in os.walk(src):
        for f in files:
            p = os.path.join(root, f)
            q = os.path.join(dst, os.path.relpath(p, src))
            os.makedirs(os.path.dirname(q), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(p, q)
                continue
            text = open(p, encoding='utf-8').read()
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
            for _ in range(3):
                text = re.sub(r'@macro/([\w.]+)', lambda m: macro.get(m.group(1), m.group(0)), text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r'\1', text)
            text = re.sub(r'<attr format="[^"]*"\s+(name="android:\w+")', r'<attr \1', text)
            text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%p?)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
            text = re.sub(r'@dimen/(\w+)', lambda m: '@fraction/' + m.group(1) if '%' + m.group(1) in macro else m.group(0), text)
            if os.path.basename(root).startswith('layout'):
                for used in set(re.findall(r'"@id/(\w+)"', text)):
                    plus = text.find(f'"@+id/{used}"')
                    if plus < 0 or text.find(f'"@id/{used}"') < plus:
                        text = text.replace(f'"@id/{used}"', f'"@+id/{used}"', 1)
            with open(q, 'w', encoding='utf-8') as o:
                o.write(text)


# ---------------------------------------------------------------- manifest

def merged_manifest(libs, test_libs):
    app = ET.parse(os.path.join(BASE, 'src/main/AndroidManifest.xml')).getroot()
    app_el = app.find('application')
    names = {e.get(f'{{{ANS}}}name') for e in app_el}
    perms = {e.get(f'{{{ANS}}}name') for e in app.findall('uses-permission')}
    providers = {}
    for _, d in libs + test_libs:
        m = os.path.join(d, 'AndroidManifest.xml')
        if not os.path.exists(m):
            continue
        text = open(m, encoding='utf-8').read().replace('${applicationId}', PACKAGE)
        root = ET.fromstring(text)
        for p in root.findall('uses-permission'):
            n = p.get(f'{{{ANS}}}name')
            if n not in perms:
                perms.add(n)
                app.insert(0, p)
        a = root.find('application')
        if a is None:
            continue
        for e in a:
            n = e.get(f'{{{ANS}}}name')
            if e.tag == 'provider' and n in providers:
                providers[n].extend(list(e))
                continue
            if n in names:
                continue
            names.add(n)
            if e.tag == 'provider':
                providers[n] = e
            app_el.append(e)
    for e in app.iter():
        for k in [k for k in e.attrib if k.startswith('{http://schemas.android.com/tools}')]:
            del e.attrib[k]
    out = os.path.join(WORK, 'AndroidManifest.xml')
    ET.ElementTree(app).write(out, encoding='utf-8', xml_declaration=True)
    return out


# ---------------------------------------------------------------- R classes

def r_classes(libs, symbols, gen):
    ids = {}
    for line in open(symbols):
        kind, t, name, val = line.rstrip('\n').split(' ', 3)
        ids[(t, name)] = (kind, val)

    def write(pkg, entries):
        by_type = {}
        for kind, t, name, val in entries:
            by_type.setdefault(t, []).append((kind, name, val))
        lines = [f'package {pkg};', 'public final class R {']
        for t in sorted(by_type):
            lines.append(f'  public static final class {t} {{')
            for kind, name, val in by_type[t]:
                if kind == 'int[]':
                    lines.append(f'    public static int[] {name} = {val};')
                else:
                    lines.append(f'    public static int {name} = {val};')
            lines.append('  }')
        lines.append('}')
        path = os.path.join(gen, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write('\n'.join(lines) + '\n')

    done = {PACKAGE}
    for _, d in libs:
        rtxt, man = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
        if not (os.path.exists(rtxt) and os.path.exists(man)):
            continue
        pkg = ET.parse(man).getroot().get('package')
        if not pkg or pkg in done:
            continue
        done.add(pkg)
        entries = []
        for line in open(rtxt):
            parts = line.rstrip('\n').split(' ', 3)
            if len(parts) < 4:
                continue
            kind, t, name, _ = parts
            if (t, name) in ids:
                entries.append((kind, t, name, ids[(t, name)][1]))
        write(pkg, entries)


def resources(libs, test_libs):
    res_dirs = [os.path.join(d, 'res') for _, d in libs + test_libs if os.path.isdir(os.path.join(d, 'res'))
                and any(fs for _, _, fs in os.walk(os.path.join(d, 'res')))]
    fixed_root = os.path.join(WORK, 'res')
    fixed = [os.path.join(fixed_root, os.path.basename(os.path.dirname(r))) for r in res_dirs]
    if not all(os.path.isdir(f) for f in fixed):
        macro = macros(res_dirs)
        for r, f in zip(res_dirs, fixed):
            if not os.path.isdir(f):
                fix_res(r, f, macro)
    manifest = merged_manifest(libs, test_libs)
    sup = supplement()
    gen = os.path.join(WORK, 'gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(WORK, 'symbols')
    os.makedirs(symbols, exist_ok=True)
    ap = os.path.join(WORK, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '--no-version-vectors',
           '--min-sdk-version', '24', '--target-sdk-version', '34', '-M', manifest, '-I', sup, '-I', FRAMEWORK_RES,
           '-J', gen, '-F', ap, '--output-text-symbols', symbols]
    app_res = os.path.join(BASE, 'src/main/res')
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for r in fixed:
        cmd += ['-S', r]
    assets = os.path.join(BASE, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    run(*cmd)
    r_classes(libs, os.path.join(symbols, 'R.txt'), gen)
    sources = [os.path.join(r, f) for r, _, fs in os.walk(gen) for f in fs if f.endswith('.java')]
    run('javac', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-d', CLASSES, *sources)
    os.makedirs(os.path.join(TEST_CLASSES, 'com/android/tools'), exist_ok=True)
    with open(os.path.join(TEST_CLASSES, 'com/android/tools/test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\nandroid_resource_apk={ap}\n'
                f'android_custom_package={PACKAGE}\n')
    print(f'android.py: resources linked, {len(sources)} R classes')


def stamp(paths):
    h = hashlib.sha1()
    for p in paths:
        for root, _, files in sorted(os.walk(p)) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for f in sorted(files):
                fp = os.path.join(root, f)
                if os.path.exists(fp):
                    st = os.stat(fp)
                    h.update(f'{fp}{st.st_size}{st.st_mtime_ns}'.encode())
    return h.hexdigest()


def main():
    os.makedirs(WORK, exist_ok=True)
    mirror_sources()
    main_aars = os.path.join(TARGET, 'aar/main')
    libs = unpack(main_aars, CLASSES, os.path.join(WORK, 'libs'))
    main_names = {n for n, _ in libs}
    test_dir = os.path.join(TARGET, 'aar/test')
    if os.path.isdir(test_dir):
        for f in os.listdir(test_dir):
            if f[:-4] in main_names:
                os.remove(os.path.join(test_dir, f))
    test_libs = unpack(test_dir, TEST_CLASSES, os.path.join(WORK, 'test-libs'))
    inputs = [os.path.join(BASE, 'src/main/res'), os.path.join(BASE, 'src/main/AndroidManifest.xml'),
              os.path.join(BASE, 'src/main/assets'), os.path.abspath(__file__), main_aars]
    key = stamp(inputs)
    marker = os.path.join(WORK, 'resources.stamp')
    if os.path.exists(marker) and open(marker).read() == key and os.path.exists(os.path.join(CLASSES, 'com/galrobex/R.class')):
        print('android.py: resources up to date')
        return
    resources(libs, test_libs)
    with open(marker, 'w') as f:
        f.write(key)


main()
