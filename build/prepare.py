#!/usr/bin/env python3
"""What an Android build does before compiling, done for Maven (run in generate-sources).

- unpacks each AAR (target/aars, copied by maven-dependency-plugin): classes into target/classes
  (test AARs into target/test-classes), res rewritten for Debian's aapt into target/aar/<name>/res;
- builds a tiny "android" package with the framework names newer than Debian's framework-res.apk;
- runs aapt over src/main/res and the AARs' res: the app's R and target/resources.ap_;
- writes an R for each AAR's package (its R.txt names, the app's values), BR, BuildConfig,
  DataBindingComponent and the data-binding callback class, compiled into target/classes;
- links the source files named in build/sources.txt into target/sources (the compiled set);
- writes com/android/tools/test_config.properties for Robolectric.
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
AAR = os.path.join(T, 'aar')
GEN = os.path.join(T, 'generated-sources', 'android')
RGEN = os.path.join(T, 'generated-r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP = 'pelvero.app.chen'
TEST_AARS = ('androidx.test.',)
# The first -S wins on overlays: the app's res, then these, then the rest.
RES_ORDER = ('com.google.android.material.', 'androidx.constraintlayout.', 'androidx.appcompat.')
TYPES = ('anim animator array attr bool color dimen drawable font fraction id integer interpolator '
         'layout menu mipmap plurals raw string style styleable transition xml').split()


def run(*cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.exit('%s failed:\n%s%s' % (cmd[0], r.stdout[-20000:], r.stderr[-20000:]))
    return r.stdout


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    old = open(path).read() if os.path.exists(path) else None
    if old != text:
        with open(path, 'w') as f:
            f.write(text)


def rewrite_res(text, values):
    """Rewrites what Debian's aapt (v1) rejects in current AARs' res."""
    text = re.sub(r'<id name=', '<item type="id" name=', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    if not values:
        text = re.sub(r'"@id/', '"@+id/', text)
    return text


def unpack():
    """Unpacks each AAR once (a stamp file per AAR)."""
    aars = sorted(glob.glob(os.path.join(T, 'aars', '*.aar')))
    macros = {}
    for path in aars:
        name = os.path.basename(path)[:-4]
        out = os.path.join(AAR, name)
        stamp = os.path.join(out, '.done')
        if os.path.exists(stamp):
            continue
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        classes = os.path.join(T, 'test-classes' if name.startswith(TEST_AARS) else 'classes')
        with zipfile.ZipFile(path) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    jar = os.path.join(out, os.path.basename(entry))
                    with open(jar, 'wb') as f:
                        f.write(z.read(entry))
                    with zipfile.ZipFile(jar) as j:
                        for member in j.namelist():
                            if member.endswith('/') or (member.startswith('META-INF/')
                                                        and not member.endswith('.kotlin_module')):
                                continue
                            j.extract(member, classes)
                elif entry.startswith('res/') or entry in ('R.txt', 'AndroidManifest.xml'):
                    z.extract(entry, out)
        for xml in glob.glob(os.path.join(out, 'res', '*', '*.xml')):
            values = os.path.basename(os.path.dirname(xml)).startswith('values')
            text = open(xml, encoding='utf-8').read()
            if values:
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2)
            with open(xml, 'w', encoding='utf-8') as f:
                f.write(rewrite_res(text, values))
        open(stamp, 'w').close()
    # material 1.11's <macro>: drop it and put its value where @macro/x is used
    for xml in glob.glob(os.path.join(AAR, '*', 'res', '*', '*.xml')):
        text = open(xml, encoding='utf-8').read()
        if '<macro' in text or '@macro/' in text:
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            with open(xml, 'w', encoding='utf-8') as f:
                f.write(text)
    return [a for a in sorted(os.listdir(AAR)) if os.path.isdir(os.path.join(AAR, a, 'res'))
            and not a.startswith(TEST_AARS)]


def framework_extra(res_dirs):
    """An "android" package holding the framework names the AARs use that framework-res lacks."""
    apk = os.path.join(T, 'android-extra.apk')
    if os.path.exists(apk):
        return apk
    known = set()
    for line in run('aapt', 'dump', 'resources', FRAMEWORK).splitlines():
        m = re.search(r'spec resource 0x[0-9a-f]+ android:(\w+)/([\w.]+)', line)
        if m:
            known.add((m.group(1), m.group(2)))
    used = set()
    for d in res_dirs:
        for xml in glob.glob(os.path.join(d, '*', '*.xml')):
            text = open(xml, encoding='utf-8').read()
            for t, n in re.findall(r'[@?]android:(?:(\w+)/)?([\w.]+)', text):
                used.add((t or 'attr', n))
            for n in re.findall(r'\bandroid:(\w+)\s*=', text):
                used.add(('attr', n))
            for n in re.findall(r'name="android:([\w.]+)"', text):
                used.add(('attr', n))
    jar = open(os.path.join(T, 'android-all.txt')).read().strip()
    ids = {}
    for t in set(t for t, _ in used):
        out = subprocess.run(['javap', '-constants', '-cp', jar, 'android.R$' + t],
                             capture_output=True, text=True).stdout
        for n, v in re.findall(r'public static final int (\w+) = (-?\d+);', out):
            ids[(t, n)] = int(v)
    missing = sorted(k for k in used if k not in known and
                     (k[0], k[1].replace('.', '_')) in ids)
    body = []
    for t, n in missing:
        i = ids[(t, n.replace('.', '_'))]
        body.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, n, i))
        if t == 'attr':
            body.append('<attr name="%s" format="reference|string|color|dimension|boolean|integer|'
                        'float|fraction"/>' % n)
        elif t == 'style':
            body.append('<style name="%s"/>' % n)
        elif t == 'color':
            body.append('<color name="%s">#000000</color>' % n)
        elif t == 'dimen':
            body.append('<dimen name="%s">0dp</dimen>' % n)
        else:
            body.append('<item type="%s" name="%s">@null</item>' % (t, n))
    d = os.path.join(T, 'android-extra')
    write(os.path.join(d, 'res', 'values', 'public.xml'),
          '<resources>\n%s\n</resources>\n' % '\n'.join(body))
    write(os.path.join(d, 'AndroidManifest.xml'),
          '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run('aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'),
        '-S', os.path.join(d, 'res'), '-I', FRAMEWORK, '-F', apk)
    return apk


def aapt(aars):
    manifest = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
    if not os.path.exists(manifest):
        manifest = os.path.join(T, 'AndroidManifest.xml')
        write(manifest, '<manifest xmlns:android="http://schemas.android.com/apk/res/android" '
                        'package="%s"/>\n' % APP)
    first = [a for p in RES_ORDER for a in aars if a.startswith(p)]
    order = first + [a for a in aars if a not in first]
    res = [os.path.join(AAR, a, 'res') for a in order]
    extra = framework_extra(res)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest]
    app_res = os.path.join(BASE, 'src', 'main', 'res')
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for r in res:
        cmd += ['-S', r]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    os.makedirs(RGEN, exist_ok=True)
    cmd += ['-I', extra, '-I', FRAMEWORK, '-J', RGEN, '-F', os.path.join(T, 'resources.ap_')]
    run(*cmd)
    return order


def parse_r(path):
    """type -> name -> value text, from aapt's R.java."""
    out = {}
    kind = None
    for line in open(path, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = out.setdefault(m.group(1), {})
            continue
        m = re.match(r'\s*public static final int(\[\])? (\w+)\s*=\s*(.*?);?\s*$', line)
        if m and kind is not None:
            kind[m.group(2)] = m.group(3).rstrip(';')
        elif m is None and kind is not None and line.strip().startswith(('0x', '}')):
            pass
    return out


def library_r(aars, app_r):
    """An R for each AAR package: the names in its R.txt, with the app's values."""
    text = open(app_r, encoding='utf-8').read()
    # styleable arrays span several lines in aapt's R.java; collect them whole
    arrays = dict(re.findall(r'public static final int\[\] (\w+) = (\{[^}]*\});', text))
    values = parse_r(app_r)
    extra = extra_names()
    packages = {}
    for a in aars:
        rtxt = os.path.join(AAR, a, 'R.txt')
        man = os.path.join(AAR, a, 'AndroidManifest.xml')
        if not (os.path.exists(rtxt) and os.path.exists(man)):
            continue
        pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
        names = packages.setdefault(pkg, {})
        for line in open(rtxt, encoding='utf-8'):
            parts = line.split()
            if len(parts) >= 3:
                names.setdefault(parts[1], set()).add(parts[2])
    for pkg, names in extra.items():
        if pkg != APP and pkg in packages:
            for t, n in names:
                packages[pkg].setdefault(t, set()).add(n)
    for pkg, names in packages.items():
        if pkg == APP:
            continue
        body = []
        for t in sorted(names):
            fields = []
            for n in sorted(names[t]):
                if t == 'styleable' and n in arrays:
                    fields.append('    public static final int[] %s = %s;' % (n, arrays[n]))
                elif n in values.get(t, {}) and not values[t][n].startswith('{'):
                    fields.append('    public static final int %s = %s;' % (n, values[t][n]))
            if fields:
                body.append('  public static final class %s {\n%s\n  }' % (t, '\n'.join(fields)))
        write(os.path.join(RGEN, *pkg.split('.'), 'R.java'),
              'package %s;\n\npublic final class R {\n%s\n}\n' % (pkg, '\n'.join(body)))


def extra_names():
    """R names read by source files that stand in a library's package (e.g. com/luck/...)."""
    names = {}
    root = os.path.join(BASE, 'src', 'main', 'java')
    for path in glob.glob(os.path.join(root, '**', '*.kt'), recursive=True):
        pkg = os.path.relpath(os.path.dirname(path), root).replace(os.sep, '.')
        if pkg.startswith(APP):
            continue
        for t, n in re.findall(r'\bR\.(\w+)\.(\w+)', open(path, encoding='utf-8').read()):
            for p in packages_of(pkg):
                names.setdefault(p, set()).add((t, n))
    return names


def packages_of(pkg):
    parts = pkg.split('.')
    return ['.'.join(parts[:i]) for i in range(len(parts), 1, -1)]


def generated():
    """BR, BuildConfig, DataBindingComponent, the data-binding callback and the app's mapper."""
    mapper = os.path.join(BASE, 'src', 'main', 'java', *APP.split('.'), 'DataBinderMapperImpl.java')
    keys = re.findall(r'sKeys\.put\((\d+), "(\w+)"\)', open(mapper, encoding='utf-8').read())
    write(os.path.join(RGEN, *APP.split('.'), 'BR.java'),
          'package %s;\n\npublic class BR {\n%s\n}\n' % (APP, '\n'.join(
              '  public static final int %s = %s;' % (n, i) for i, n in keys)))
    write(os.path.join(RGEN, *APP.split('.'), 'BuildConfig.java'),
          'package %s;\n\npublic final class BuildConfig {\n'
          '  public static final boolean imei_develop = false;\n'
          '  public static final boolean wxh5_develop = false;\n}\n' % APP)
    write(os.path.join(RGEN, 'androidx', 'databinding', 'DataBindingComponent.java'),
          'package androidx.databinding;\n\npublic interface DataBindingComponent {\n}\n')
    write(os.path.join(RGEN, *APP.split('.'), 'generated', 'callback', 'OnClickListener.java'),
          'package %s.generated.callback;\n\n'
          'public final class OnClickListener implements android.view.View.OnClickListener {\n'
          '  final Listener mListener;\n  final int mSourceId;\n\n'
          '  public OnClickListener(Listener listener, int sourceId) {\n'
          '    mListener = listener;\n    mSourceId = sourceId;\n  }\n\n'
          '  @Override\n  public void onClick(android.view.View callbackArg_0) {\n'
          '    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);\n  }\n\n'
          '  public interface Listener {\n'
          '    void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);\n'
          '  }\n}\n' % APP)


def sources():
    """Links the files of build/sources.txt (folders or files under src/main/java) into
    target/sources, the set that the compilers read."""
    root = os.path.join(BASE, 'src', 'main', 'java')
    out = os.path.join(T, 'sources')
    shutil.rmtree(out, ignore_errors=True)
    wanted = set()
    for line in open(os.path.join(BASE, 'build', 'sources.txt'), encoding='utf-8'):
        line = line.split('#')[0].strip()
        if not line or line.startswith('!'):
            continue
        p = os.path.join(root, line)
        if os.path.isdir(p):
            for dirpath, _, files in os.walk(p):
                for f in files:
                    if f.endswith(('.kt', '.java')):
                        wanted.add(os.path.join(dirpath, f))
        elif os.path.isfile(p):
            wanted.add(p)
        else:
            sys.exit('build/sources.txt names %s, which is not there' % line)
    for line in open(os.path.join(BASE, 'build', 'sources.txt'), encoding='utf-8'):
        if line.strip().startswith('!'):
            wanted.discard(os.path.join(root, line.strip()[1:].split('#')[0].strip()))
    for p in wanted:
        dest = os.path.join(out, os.path.relpath(p, root))
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(p, dest)
    os.makedirs(out, exist_ok=True)
    mapper = os.path.join(root, *APP.split('.'), 'DataBinderMapperImpl.java')
    target = os.path.join(GEN, 'androidx', 'databinding', 'DataBinderMapperImpl.java')
    if mapper in wanted:
        write(target, 'package androidx.databinding;\n\n'
                      'public class DataBinderMapperImpl extends MergedDataBinderMapper {\n'
                      '  DataBinderMapperImpl() {\n'
                      '    addMapper(new %s.DataBinderMapperImpl());\n  }\n}\n' % APP)
    elif os.path.exists(target):
        os.remove(target)
    os.makedirs(GEN, exist_ok=True)


def compile_generated():
    classes = os.path.join(T, 'classes')
    files = glob.glob(os.path.join(RGEN, '**', '*.java'), recursive=True)
    stamp = os.path.join(T, 'generated-r.stamp')
    digest = hashlib.sha1(b''.join(open(f, 'rb').read() for f in sorted(files))).hexdigest()
    if os.path.exists(stamp) and open(stamp).read() == digest:
        return
    # the app's classes inline R's ids: new ids mean compiling them again
    shutil.rmtree(os.path.join(classes, *APP.split('.')), ignore_errors=True)
    shutil.rmtree(os.path.join(T, 'maven-status'), ignore_errors=True)
    jar = open(os.path.join(T, 'android-all.txt')).read().strip()
    listing = os.path.join(T, 'generated-r.txt')
    write(listing, '\n'.join(files) + '\n')
    run('javac', '-nowarn', '-encoding', 'UTF-8', '-cp', jar, '-d', classes, '@' + listing)
    write(stamp, digest)


def main():
    os.makedirs(os.path.join(T, 'classes'), exist_ok=True)
    os.makedirs(os.path.join(T, 'test-classes'), exist_ok=True)
    aars = unpack()
    order = aapt(aars)
    app_r = os.path.join(RGEN, *APP.split('.'), 'R.java')
    library_r(order, app_r)
    generated()
    compile_generated()
    sources()
    write(os.path.join(T, 'test-classes', 'com', 'android', 'tools', 'test_config.properties'),
          'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n'
          'android_custom_package=%s\n' % (
              os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'),
              os.path.join(T, 'resources.ap_'), os.path.join(BASE, 'src', 'main', 'assets'), APP))


if __name__ == '__main__':
    main()
