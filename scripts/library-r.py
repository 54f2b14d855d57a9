"""Writes R.java for each AAR's package, holding the ids that its R.txt names, with the values aapt gave the app."""
import os, re, sys
out, app_r, aars = sys.argv[1], sys.argv[2], sys.argv[3:]
src = open(os.path.join(out, app_r)).read()
classes = {}
for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', src, re.S):
    fields = {}
    for f in re.finditer(r'public static final (int(?:\[\])?) (\w+)\s*=\s*(.*?);', m.group(2), re.S):
        fields[f.group(2)] = (f.group(1), f.group(3))
    classes[m.group(1)] = fields
for aar in aars:
    man, rtxt = os.path.join(aar, 'AndroidManifest.xml'), os.path.join(aar, 'R.txt')
    if not (os.path.exists(man) and os.path.exists(rtxt)):
        continue
    pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
    wanted = {}
    for line in open(rtxt):
        parts = line.split()
        if len(parts) >= 3:
            wanted.setdefault(parts[1], []).append(parts[2])
    if not wanted or pkg == 'com.lanvaria.wagandroid554504':
        continue
    body = []
    for typ, names in sorted(wanted.items()):
        have = classes.get(typ, {})
        lines = []
        for n in sorted(set(names)):
            if n in have:
                t, v = have[n]
                lines.append(f'    public static final {t} {n} = {v};')
            if typ == 'styleable':
                lines += [f'    public static final {have[k][0]} {k} = {have[k][1]};' for k in have
                          if k.startswith(n + '_') and k not in names]
        body.append(f'  public static final class {typ} {{\n' + '\n'.join(sorted(set(lines))) + '\n  }')
    path = os.path.join(out, *pkg.split('.'), 'R.java')
    if os.path.exists(path):
        continue
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as fh:
        fh.write(f'package {pkg};\n\npublic final class R {{\n' + '\n'.join(body) + '\n}\n')
