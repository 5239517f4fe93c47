#!/usr/bin/env python3
"""Makes R and the resource table with Debian's aapt (aapt 1, framework of API 29).

The app's resources come first, then those of every AAR (unzipped by the build into one folder each). aapt 1 reads
the libraries' resources once this script has brought them to its older format: <id> tags become <item type="id">,
macros are put in where they are used, percent dimens become items, folders for API 30 and later are left out, and
attributes that the API 29 framework lacks get a local attribute whose R field has the same name. R.java of the app's
package (and of --extra-packages) comes from aapt; each library's R.java holds the names of that library's R.txt,
with the values that aapt gave them."""
import argparse
import os
import re
import shutil
import subprocess

MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>', re.S)


def library_dirs(aars):
    return sorted(d for d in os.listdir(aars) if os.path.isdir(os.path.join(aars, d)))


def prepare(aars, out, framework):
    dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True, check=True).stdout
    known = set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)', dump))
    newer, ids, macros = set(), set(), {}

    def attr_ref(m):
        if m.group(1) in known:
            return m.group(0)
        newer.add(m.group(1))
        return '<attr name="android_' + m.group(1) + '"'

    shutil.rmtree(out, ignore_errors=True)
    libs = [d for d in library_dirs(aars) if os.path.isdir(os.path.join(aars, d, 'res'))]
    for lib in libs:
        for root, _, files in os.walk(os.path.join(aars, lib, 'res')):
            if os.path.basename(root).startswith('values'):
                for f in files:
                    for m in MACRO.finditer(open(os.path.join(root, f), encoding='utf-8').read()):
                        macros[m.group(1)] = m.group(2).strip()
    dirs = []
    for lib in libs:
        res = os.path.join(aars, lib, 'res')
        for root, _, files in os.walk(res):
            rel = os.path.relpath(root, res)
            if re.search(r'-v(3\d|[4-9]\d)(-|$)', rel):
                continue
            target = os.path.join(out, lib, rel)
            os.makedirs(target, exist_ok=True)
            for f in files:
                path = os.path.join(root, f)
                if not f.endswith('.xml'):
                    shutil.copy(path, os.path.join(target, f))
                    continue
                t = open(path, encoding='utf-8').read()
                t = MACRO.sub('', t)
                t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', t)
                t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
                t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
                t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', t)
                t = re.sub(r'<attr name="android:([A-Za-z0-9_]+)"', attr_ref, t)
                if not os.path.basename(root).startswith('values'):
                    ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', t))
                open(os.path.join(target, f), 'w', encoding='utf-8').write(t)
        dirs.append(os.path.join(out, lib))
    extra = os.path.join(out, 'zz-library-ids', 'values')
    os.makedirs(extra)
    with open(os.path.join(extra, 'ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<resources>\n')
        for i in sorted(ids):
            f.write(f'    <item name="{i}" type="id"/>\n')
        for a in sorted(newer):
            f.write(f'    <attr name="android_{a}" format="float"/>\n')
        f.write('</resources>\n')
    return dirs + [os.path.dirname(extra)]


def library_r_classes(aars, symbols, java_out, skip):
    values = {}
    for line in open(symbols, encoding='utf-8'):
        kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
        values[(rtype, name)] = (kind, value)
    for lib in library_dirs(aars):
        rtxt = os.path.join(aars, lib, 'R.txt')
        manifest = os.path.join(aars, lib, 'AndroidManifest.xml')
        if not os.path.isfile(rtxt) or not os.path.isfile(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        if package in skip:
            continue
        types = {}
        for line in open(rtxt, encoding='utf-8'):
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in values:
                types.setdefault(parts[1], set()).add(parts[2])
        if not types:
            continue
        folder = os.path.join(java_out, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
            f.write(f'package {package};\n\npublic final class R {{\n')
            for rtype in sorted(types):
                f.write(f'  public static final class {rtype} {{\n')
                for name in sorted(types[rtype]):
                    kind, value = values[(rtype, name)]
                    if kind == 'int[]':
                        f.write(f'    public static final int[] {name} = {value};\n')
                    else:
                        f.write(f'    public static final int {name} = {value};\n')
                f.write('  }\n')
            f.write('}\n')


def main():
    p = argparse.ArgumentParser()
    p.add_argument('--manifest', required=True)
    p.add_argument('--res', required=True)
    p.add_argument('--aars', required=True, help='one folder an AAR, each with res/, R.txt and AndroidManifest.xml')
    p.add_argument('--framework', required=True)
    p.add_argument('--work', required=True)
    p.add_argument('--java-out', required=True)
    p.add_argument('--table', required=True)
    p.add_argument('--extra-packages', default='')
    a = p.parse_args()
    lib_res = prepare(a.aars, os.path.join(a.work, 'library-res'), a.framework)
    os.makedirs(a.java_out, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', a.manifest, '-S', a.res]
    for d in lib_res:
        cmd += ['-S', d]
    cmd += ['-I', a.framework, '-J', a.java_out, '-F', a.table, '--output-text-symbols', a.work]
    if a.extra_packages:
        cmd += ['--extra-packages', a.extra_packages]
    run = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in run.stderr.splitlines() if 'nothing matches overlay' not in l]
    if run.returncode != 0:
        raise SystemExit('aapt failed:\n' + '\n'.join(errors))
    skip = {'ro.fenbeto.pay'} | set(filter(None, a.extra_packages.split(':')))
    library_r_classes(a.aars, os.path.join(a.work, 'R.txt'), a.java_out, skip)


if __name__ == '__main__':
    main()
