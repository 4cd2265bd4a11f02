#!/usr/bin/env python3
"""Keeps pom.xml's src-excludes list: the first-commit files that don't compile yet.

  python3 tools/excludes.py include PATH...   take files (src/main/java/... or relative to it) off the list
  python3 tools/excludes.py check [PATH...]   compile once (mvn -o compile); print the errors, or only those in PATH...
  python3 tools/excludes.py settle            compile, put each file with errors back on the list, repeat until green
"""
import os, re, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
BEGIN, END = '<!-- src-excludes: BEGIN -->', '<!-- src-excludes: END -->'
ERR = re.compile(r'^\[ERROR\] (?:file://)?(?:\S*?)/target/src-main/(\S+?\.(?:kt|java))[:\[]', re.M)


def read():
    p = open('pom.xml').read()
    a, b = p.index(BEGIN) + len(BEGIN), p.index(END)
    return set(re.findall(r'<exclude>([^<]+)</exclude>', p[a:b])), p, a, b


def write(ex):
    _, p, a, b = read()
    body = ''.join(f'\n                    <exclude>{e}</exclude>' for e in sorted(ex))
    open('pom.xml', 'w').write(p[:a] + body + '\n                    ' + p[b:])


def rel(path):
    path = os.path.normpath(path)
    return path.split('src/main/java/', 1)[-1]


def compile_once():
    # classes of files taken off the build since the last compile would otherwise stay and hide errors
    subprocess.run(['rm', '-rf', 'target/classes'])
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('target/excludes.log', 'w').write(out)
    return r.returncode, out


def main(cmd, args):
    if cmd == 'include':
        ex = read()[0]
        write(ex - {rel(a) for a in args})
    elif cmd == 'check':
        rc, out = compile_once()
        want = {rel(a) for a in args}
        for line in out.splitlines():
            m = ERR.match(line)
            if m and (not want or m.group(1) in want):
                print(line[len('[ERROR] '):])
        print('compile: ok' if rc == 0 else 'compile: failed (full log: target/excludes.log)')
    elif cmd == 'settle':
        while True:
            ex = read()[0]
            rc, out = compile_once()
            bad = set(ERR.findall(out))
            if rc == 0:
                print('settled: compiles'); return 0
            if not bad - ex:
                print(out[-3000:]); print('settle: a failure that names no source file'); return 1
            print('put back on the list:', ' '.join(sorted(bad - ex)), flush=True)
            write(ex | bad)
    else:
        print(__doc__); return 2


if __name__ == '__main__':
    sys.exit(main(sys.argv[1] if len(sys.argv) > 1 else '', sys.argv[2:]) or 0)
