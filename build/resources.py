#!/usr/bin/env python3
"""Android part of the Maven build: run from pom.xml in generate-sources.

- unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go to target/classes,
  their res folders are compiled with Debian's aapt2;
- links src/main/res over the libraries' res into target/resources.apk (framework: Debian's framework-res.apk);
- writes the R classes: the full R for the app's own packages, and for each library package the symbols
  its R.txt names, all with the ids of the linked apk;
- writes com/android/tools/test_config.properties, which tells Robolectric the manifest and the apk.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.oh.cash'
# the app's own packages: the whole R
OWN_PACKAGES = ['com.oh.cash', 'net.youmi.overseas.android']
# an ad SDK's R the app names, for the resources of its own that this project's res defines
PARTIAL_R = {'sg.bigo.ads': [('color', 'white')]}
# the library R the code names, in full as Gradle writes it (its own symbols and its dependencies')
FULL_LIBRARY_R = ['androidx.constraintlayout.widget']


def run(cmd):
    res = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if res.returncode != 0:
        sys.stderr.write(res.stdout)
        sys.exit('failed: ' + ' '.join(cmd[:3]) + ' ...')


def newer(src, dst):
    return not os.path.exists(dst) or os.path.getmtime(src) > os.path.getmtime(dst)


def unpack_aars(target):
    classes = os.path.join(target, 'classes')
    os.makedirs(classes, exist_ok=True)
    libs = []
    aars = os.path.join(target, 'aars')
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith('.aar'):
            continue
        aar = os.path.join(aars, name)
        out = os.path.join(target, 'aar', name[:-4])
        stamp = os.path.join(out, '.unpacked')
        if newer(aar, stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            jars = [os.path.join(out, 'classes.jar')]
            libdir = os.path.join(out, 'libs')
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if entry.startswith('META-INF/') and not entry.endswith('.kotlin_module'):
                                continue
                            z.extract(entry, classes)
            open(stamp, 'w').close()
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libs.append((name[:-4], out, package))
    return libs


def compile_res(res_dir, flat, force=False):
    if not force and os.path.exists(flat) and os.path.getmtime(flat) >= max(
            os.path.getmtime(os.path.join(d, f)) for d, _, fs in os.walk(res_dir) for f in fs + ['.']):
        return
    run(['aapt2', 'compile', '--dir', res_dir, '-o', flat])


def read_symbols(path):
    """R.txt lines: 'int type name 0x..' or 'int[] styleable Name { ... }' -> {(type, name): line}"""
    symbols = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) >= 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(gen, package, symbols, final):
    by_type = {}
    for (rtype, name), (jtype, value) in sorted(symbols.items()):
        by_type.setdefault(rtype, []).append((jtype, name, value))
    mod = 'public static final' if final else 'public static'
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(by_type):
        lines.append('  public static final class %s {' % rtype)
        for jtype, name, value in by_type[rtype]:
            if jtype == 'int[]':
                value = 'new int[] ' + value.replace(' ', '')
            lines.append('    %s %s %s = %s;' % (mod, jtype, name, value))
        lines.append('  }')
    lines.append('}')
    out = os.path.join(gen, *package.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


def main():
    base, target = sys.argv[1], sys.argv[2]
    libs = unpack_aars(target)
    flats = os.path.join(target, 'res-flat')
    os.makedirs(flats, exist_ok=True)
    overlays = []
    for name, out, _ in libs:
        res_dir = os.path.join(out, 'res')
        if os.path.isdir(res_dir) and os.listdir(res_dir):
            flat = os.path.join(flats, name + '.zip')
            compile_res(res_dir, flat)
            overlays.append(flat)
    app_flat = os.path.join(flats, 'app.zip')
    compile_res(os.path.join(base, 'src/main/res'), app_flat, force=True)
    overlays.append(app_flat)

    manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
    apk = os.path.join(target, 'resources.apk')
    rtxt = os.path.join(target, 'R.txt')
    cmd = ['aapt2', 'link', '-o', apk, '-I', FRAMEWORK, '--manifest', manifest, '--auto-add-overlay',
           '--output-text-symbols', rtxt, '--no-version-vectors']
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for flat in overlays:
        cmd += ['-R', flat]
    run(cmd)

    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    merged = read_symbols(rtxt)
    for package in OWN_PACKAGES + FULL_LIBRARY_R:
        write_r(gen, package, merged, final=True)
    for package, names in PARTIAL_R.items():
        write_r(gen, package, {k: v for k, v in merged.items() if k in names}, final=True)
    done = set(OWN_PACKAGES + FULL_LIBRARY_R)
    for name, out, package in libs:
        lib_rtxt = os.path.join(out, 'R.txt')
        if package in done or not os.path.exists(lib_rtxt):
            continue
        own = read_symbols(lib_rtxt)
        write_r(gen, package, {k: v for k, v in merged.items() if k in own}, final=False)
        done.add(package)

    config = os.path.join(target, 'classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (os.path.abspath(manifest), os.path.abspath(apk), APP_PACKAGE))


if __name__ == '__main__':
    main()
