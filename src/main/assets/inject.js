// Evaluated in each page by VPWebView. Sends every text node that holds Chinese to the app's
// JsBridge and writes the translation back. Kept ASCII: VPWebView decodes it with atob.
(function () {
    var bridge = window.JsBridge;
    var chinese = /[\u3400-\u9fff\uf900-\ufaff]/;

    function translatePage() {
        bridge.documentReady();
        var walker = document.createTreeWalker(document.documentElement, NodeFilter.SHOW_TEXT, null, false);
        var nodes = [];
        while (walker.nextNode()) {
            var node = walker.currentNode;
            var tag = node.parentNode ? node.parentNode.nodeName : '';
            if (tag != 'SCRIPT' && tag != 'STYLE' && chinese.test(node.nodeValue)) {
                nodes.push(node);
            }
        }
        for (var i = 0; i < nodes.length; i++) {
            nodes[i].nodeValue = bridge.translate(nodes[i].nodeValue);
        }
        bridge.documentTranslated();
    }

    if (!bridge) {
        return;
    }
    if (document.readyState == 'loading') {
        document.addEventListener('DOMContentLoaded', translatePage);
    } else {
        translatePage();
    }
})();
