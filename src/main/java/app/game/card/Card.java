/*
 * Pairs a card value with a color and makes both serializable. descriptor reads and writes type
 * under the JSON key "cardType" and color under "cardColor" through enum fields, and toString
 * prints them as "type, color".
 */
package app.game.card;

import app.core.GameBase;
import app.config.json.object.FieldCodec;
import app.config.json.object.ObjectCodec;
import app.config.json.field.value.typed.EnumField;
import util.collect.ObjectList;

public class Card extends GameBase {

    public CardValue type;
    public CardColor color;

    /**
     * Leaves type and color null until they are set, for example by descriptor's setters.
     */
    public Card() {

    }

    @Override
    public String toString() {
        // Null fields print as "null", so a default Card shows "null, null".
        return this.type + ", " + this.color;
    }

    public Card(CardValue type, CardColor color) {
        this.type = type;
        this.color = color;
    }

    /**
     * Field order here is the order the two enum fields are registered with the codec.
     */
    public static final ObjectCodec<Card> descriptor = new ObjectCodec<Card>(Card.class) {
        @Override
        public void defineFields(ObjectList<FieldCodec<Card>> fields) {
            fields.add(new EnumField<Card, CardValue>("cardType", CardValue.class) {
                @Override
                public CardValue getValue(Card model) {
                    return model.type;
                }

                @Override
                public void setValue(Card model, CardValue value) {
                    model.type = value;
                }
            });
            fields.add(new EnumField<Card, CardColor>("cardColor", CardColor.class) {
                @Override
                public CardColor getValue(Card model) {
                    return model.color;
                }

                @Override
                public void setValue(Card model, CardColor value) {
                    model.color = value;
                }
            });
        }
    };
}
