"""Rewrites an AAR's values files into forms that Debian's aapt (v1) reads: <id> tags become <item type="id">,
an attr named twice in one declare-styleable keeps its first entry, an android: attr in one gives no format, a unitless dimen is a float item, and a
layout's @id/ reference may define the id (@+id/)."""
import glob, re, sys
for path in glob.glob(sys.argv[1] + '/res/values*/*.xml'):
    s = open(path, encoding='utf-8').read()
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', t)
    t = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', t)
    def dedupe(m):
        seen = set()
        def one(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'\s*<attr name="([^"]+)"[^>]*/>', one, m.group(0))
    t = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, t, flags=re.S)
    if t != s:
        open(path, 'w', encoding='utf-8').write(t)
for path in glob.glob(sys.argv[1] + '/res/layout*/*.xml'):
    s = open(path, encoding='utf-8').read()
    if '"@id/' in s:
        open(path, 'w', encoding='utf-8').write(s.replace('"@id/', '"@+id/'))
