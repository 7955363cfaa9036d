/*
 * Supplies a loading caption as a constant for each of ten languages by overriding LocalizedText's
 * per-language methods. Every version ends with three literal periods rather than a single
 * ellipsis character, so all show the same trailing dots.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class LoadingLabel extends LocalizedText {

    public LoadingLabel (LocalizedStrings strings){}

    @Override public String english(){ return"Loading..."; }

    @Override public String spanish(){ return"Cargando..."; }

    @Override public String filipino(){ return "Naglo-load..."; }

    @Override public String french(){ return "Chargement..."; }

    @Override public String indonesian(){ return "Memuat..."; }

    @Override public String japanese(){ return"読み込み中..."; }

    @Override public String portuguese(){ return "Carregando..."; }

    @Override public String russian(){ return "Загрузка..."; }

    @Override public String thai(){ return "กำลังโหลด..."; }

    @Override public String vietnamese(){ return "Đang tải..."; }
}
