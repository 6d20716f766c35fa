#!/usr/bin/env python3
"""Keeps out-of-build.txt current: shrink the set of src/main/java files in the build until
it compiles. Usage: python3 tools/update_out_of_build.py [--add FILE_OR_DIR ...] [--all]
  --all          start from every file in src/main/java
  --add P ...    start from the current in-build set plus these paths (relative to src/main/java)
  (default)      start from the current in-build set
Writes out-of-build.txt (sorted) and prints what it removed. Runs `mvn -o -B compile -pl app`
(android-libs and test-libs installed first); FP_OUT and
FP_BUILD select another list and build dir."""
import os, re, subprocess, sys
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
OUT = os.environ.get('FP_OUT', os.path.join(ROOT, 'out-of-build.txt'))
BUILD = os.environ.get('FP_BUILD', os.path.join(ROOT, 'app/target'))
LOG = '/tmp/fixpoint' + BUILD.replace('/', '_')
def all_files():
    r = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            r.append(os.path.relpath(os.path.join(d, f), SRC))
    return set(r)
def read_out():
    if not os.path.exists(OUT): return set()
    return {l.strip() for l in open(OUT) if l.strip() and not l.startswith('#')}
def write_out(s):
    with open(OUT, 'w') as f:
        for p in sorted(s): f.write(p + '\n')
allf = all_files()
args = sys.argv[1:]
if '--all' in args:
    inset = set(allf)
else:
    inset = allf - read_out()
if '--add' in args:
    for p in args[args.index('--add') + 1:]:
        p = p.rstrip('/')
        inset |= {f for f in allf if f == p or f.startswith(p + '/')}
removed_total = []
rx_kt = re.compile(r'^\[ERROR\] file://(?:' + BUILD + '/src-in-build/)(\S+?\.(?:kt|java)):\d+:\d+ ')
rx_java = re.compile(r'^\[ERROR\] ' + BUILD + '/src-in-build/(\S+?\.java):\[\d+')
rx_stub = re.compile(r'^\[ERROR\] (?:file://)?' + ROOT + r'/(stubs/\S+?):')
for it in range(60):
    write_out(allf - inset)
    # stale classes of files dropped earlier would satisfy references: start clean each round
    subprocess.run(['rm', '-rf', BUILD + '/classes', BUILD + '/kotlin-ic', BUILD + '/maven-status'])
    p = subprocess.run(['mvn', '-o', '-B', 'compile', '-pl', 'app', '-Dapp.build.dir=' + BUILD, '-Dout.of.build=' + OUT], cwd=ROOT, capture_output=True, text=True)
    log = p.stdout + p.stderr
    open(LOG + '-last.log', 'w').write(log)
    bad = set()
    stub = set()
    for line in log.splitlines():
        m = rx_kt.match(line) or rx_java.match(line)
        if m: bad.add(m.group(1))
        m = rx_stub.match(line)
        if m: stub.add(m.group(1))
    bad &= inset
    print(f'iteration {it}: {len(inset)} files in, {len(bad)} failing, rc={p.returncode}', flush=True)
    if stub:
        print('errors in stubs:', sorted(stub)); break
    if p.returncode == 0: break
    if not bad:
        print('build failed with no file to drop; see ' + LOG + '-last.log'); break
    inset -= bad
    removed_total += sorted(bad)
write_out(allf - inset)
print(f'done: {len(inset)} in build; removed {len(removed_total)}')
with open(LOG + '-removed.txt', 'w') as f:
    f.write('\n'.join(removed_total))
