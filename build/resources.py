#!/usr/bin/env python3
"""Build step run by Maven in generate-sources.

Maven puts no AAR on a class path and has no Android resource linker, so this script:
unpacks each AAR that the dependency plugin copied to target/aar/{main,test}, puts its classes
into target/classes (test-only ones into target/test-classes), links the app's resources and the
libraries' with Debian's aapt into target/resources.ap_, writes R.java for the app and, with the
same ids, for every library package that has resources, and tells Robolectric where the package is.
"""
import glob
import os
import re
import subprocess
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
APP_PACKAGE = 'com.brasario.mysportz'
GEN = os.path.join(TARGET, 'generated-sources', 'r')
SKIP = re.compile(r'^(META-INF/(MANIFEST\.MF|[^/]+\.(SF|RSA|DSA))|module-info\.class)$')


def extract_jar(jar, out):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if not entry.endswith('/') and not SKIP.match(entry):
                z.extract(entry, out)


def read_symbols(path):
    """(type, name) -> the rest of the R.txt line (its value), in file order."""
    symbols = {}
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def fix_values(res):
    """Rewrites what aapt 2 accepts and aapt 1 refuses, in one unpacked res/ folder."""
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        fixed = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', fixed)
        fixed = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', fixed)
        if fixed != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(fixed)


def used_ids(res_dirs):
    """Ids that layouts refer to as @id/x, which aapt 1 wants declared before they are used."""
    used = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, '*', '*.xml')):
            with open(path, encoding='utf-8', errors='replace') as f:
                used.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', f.read()))
    return sorted(used)


def write_r(package, names, app_symbols):
    by_type = {}
    for key in names:
        if key in app_symbols:
            by_type.setdefault(key[0], []).append((key[1],) + app_symbols[key])
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(by_type):
        lines.append('  public static final class %s {' % rtype)
        for name, jtype, value in by_type[rtype]:
            lines.append('    public static final %s %s = %s;' % (jtype, name, value))
        lines.append('  }')
    lines.append('}')
    folder = os.path.join(GEN, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write('\n'.join(lines) + '\n')


def main():
    libraries = {}  # package -> set of (type, name)
    res_dirs = []
    main_aars = set(os.listdir(os.path.join(TARGET, 'aar', 'main')))
    for scope, classes in (('main', 'classes'), ('test', 'test-classes')):
        for aar in sorted(glob.glob(os.path.join(TARGET, 'aar', scope, '*.aar'))):
            if scope == 'test' and os.path.basename(aar) in main_aars:
                continue
            out = os.path.join(TARGET, 'aar-unpacked', os.path.basename(aar)[:-4])
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    extract_jar(jar, os.path.join(TARGET, classes))
            res = os.path.join(out, 'res')
            r_txt = os.path.join(out, 'R.txt')
            if scope == 'main' and os.path.isdir(res) and os.listdir(res):
                fix_values(res)
                res_dirs.append(res)
            if scope == 'main' and os.path.exists(r_txt) and os.path.getsize(r_txt):
                with open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8') as f:
                    package = re.search(r'package="([^"]+)"', f.read()).group(1)
                libraries.setdefault(package, set()).update(read_symbols(r_txt))

    app_res = os.path.join(BASE, 'src', 'main', 'res')
    ids_res = os.path.join(TARGET, 'generated-res')
    os.makedirs(os.path.join(ids_res, 'values'), exist_ok=True)
    with open(os.path.join(ids_res, 'values', 'ids.xml'), 'w') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join(
            '  <item type="id" name="%s"/>\n' % name for name in used_ids([app_res] + res_dirs)))

    os.makedirs(GEN, exist_ok=True)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK,
               '-S', app_res, '-S', ids_res]
    for res in res_dirs:
        command += ['-S', res]
    command += ['-J', GEN, '--output-text-symbols', TARGET, '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.run(command, check=True)

    app_symbols = read_symbols(os.path.join(TARGET, 'R.txt'))
    for package, names in libraries.items():
        if package != APP_PACKAGE:
            write_r(package, names, app_symbols)

    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
                % (os.path.join(TARGET, 'resources.ap_'), MANIFEST, APP_PACKAGE))


if __name__ == '__main__':
    main()
